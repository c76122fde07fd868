/*
 * Rebuilds the subscription list screen's two navigation flags from a Bundle, each defaulting to
 * false when its key is absent.
 */
package com.pridatra.muslimprayer.ui.screen.subscription.list_subscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionListFragmentArgs(
    val isFO: Boolean,
    val rewardAfterClose: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): SubscriptionListFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = SubscriptionListFragmentArgs::class.java.classLoader
            val __isFO : Boolean
            // The key is checked first, so a bundle without isFO yields false rather than relying
            // on the getter's fallback.
            if (bundle.containsKey("isFO")) {
                __isFO = bundle.getBoolean("isFO")
            } else {
                __isFO = false
            }
            val __rewardAfterClose : Boolean
            if (bundle.containsKey("rewardAfterClose")) {
                __rewardAfterClose = bundle.getBoolean("rewardAfterClose")
            } else {
                __rewardAfterClose = false
            }
            return SubscriptionListFragmentArgs(__isFO, __rewardAfterClose)
        }
    }
}
