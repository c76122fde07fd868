package app.revenuecat

/** State of a purchase in progress: None, Buying while the store flow is open, then Success or Cancel. */
enum class PurchaseStatus { None, Buying, Success, Cancel }
