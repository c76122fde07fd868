package listsubscription

/** The subscription list's navigation arguments (isFO, rewardAfterClose) under the name the screen reads them by. */
typealias SubscriptionListViewModel = Z9.SubscriptionListFragmentArgs
