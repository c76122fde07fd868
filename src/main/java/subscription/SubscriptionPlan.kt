package subscription

/**
 * The plans the paywall sells, each by its store product id (the ids the store's packages carry).
 * The screens also read this enum as ProductType and PackageType.
 */
enum class SubscriptionPlan(val productId: String) {
    Weekly("premium_weekly"),
    Monthly("premium_monthly"),
    Yearly("premium_yearly"),
    Lifetime("premium_lifetime");

    fun productId(): String = productId
}
