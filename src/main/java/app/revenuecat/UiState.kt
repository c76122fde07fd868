package app.revenuecat

/** Fetch of the purchasable packages: None, Fetching, Done. */
enum class UiState { None, Fetching, Done }
