package products

/** The paywall's plan under the name the subscription list maps packages to. */
typealias ProductType = subscription.SubscriptionPlan
