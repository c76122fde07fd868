package packages

/** The paywall's plan under the name the subscription list's buttons pass. */
typealias PackageType = subscription.SubscriptionPlan
