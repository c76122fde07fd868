package billing

/** The purchase state (None, Buying, Success, Cancel) under the name the subscription list reads it by. */
typealias PurchaseStatus = app.revenuecat.PermissionState
