/*
 * Checks under Robolectric that the subscription screens open from the splash, from the permission
 * step, from a premium tap and by direct navigation, and that no path ends with premium on. Each
 * test seeds the preference flags and, where a plan should be on offer, adds a weekly package to
 * PurchaseManager.instance.packages. It then builds MainActivity and uses waitFor until navigation
 * reaches the expected destination. The click helper finds a label in the semantics trees of the
 * window and any showing dialogs, and invokes the nearest clickable node at or above it. Results
 * are read from PurchaseManager's purchaseStatus and isPurchased on its prefs.
 */
package com.pridatra.muslimprayer

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.pinned.BaseFragment
import app.revenuecat.PurchaseStatus
import app.revenuecat.PurchaseManager
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.permission_fo.PermissionFragment
import com.pridatra.muslimprayer.ui.screen.subscription.list_subscription.SubscriptionListFragment
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import subscription.SubscriptionPlan
import java.time.Duration

/** The paywall: reached from the splash and from a premium tap, it sells nothing here and premium stays off. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * Runs before each test, ahead of any activity being built.
     */
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    /**
     * With a plan on offer (iap_after_splash on by default) the splash opens the paywall; the store
     * refuses the purchase, so the code's after-cancel screen opens and premium stays off.
     */
    @Test
    fun splashOpensPaywallAndPurchaseIsRefused() {
        returningUser()
        Thread.sleep(500) // the start-up offerings fetch (it fails) is done
        // Added after that fetch has ended, so the list holds this plan when the activity starts.
        // The price amount is in micro-units: 1.99 × 1,000,000 = 1,990,000.
        PurchaseManager.instance.packages.add(Package("weekly", StoreProduct(SubscriptionPlan.Weekly.productId, Price("$1.99", 1_990_000, "USD"))))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = waitFor(activity, R.id.premiumFragment)
        // The label is matched as a node's text or its content description.
        click(activity, "Weekly: $1.99")
        assertEquals(R.id.fragmentIapNew, nav.currentDestination?.id)
        // Neither the status flow nor the saved purchase flag may show a purchase after the
        // refusal.
        assertEquals(PurchaseStatus.None, PurchaseManager.instance.purchaseStatus.value)
        assertFalse(PurchaseManager.isPurchased(PurchaseManager.instance.prefs))
    }

    /** At the end of the permission step, with a plan on offer (iap_after_onboard), the paywall opens as the first-open one. */
    @Test
    fun permissionStepEndsOnThePaywall() {
        val app = RuntimeEnvironment.getApplication()
        // Unlike returningUser, isFirstPermission is not written, and the app is expected to stop
        // at permissionFragment.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_onboard_shown", false).commit()
        Thread.sleep(500)
        PurchaseManager.instance.packages.add(Package("weekly", StoreProduct(SubscriptionPlan.Weekly.productId, Price("$1.99", 1_990_000, "USD"))))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = waitFor(activity, R.id.permissionFragment)
        (current(activity) as PermissionFragment).finishPermissionFlow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.premiumFragment, nav.currentDestination?.id)
        // isFO in the paywall's arguments marks it as the first-open paywall.
        assertTrue((current(activity) as SubscriptionListFragment).args.isFO)
    }

    /**
     * With no offerings a premium tap only fetches them again; the lock dialog's way in shows the
     * paywall's no-offer state, its offer popup finds no plan to buy, and back leads home.
     */
    @Test
    fun withoutOfferingsNothingCanBeBought() {
        returningUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = waitFor(activity, R.id.mainMenuContainer)
        val home = current(activity)
        // No package was added, so the premium tap must leave navigation on the main menu.
        home.onPremiumClick(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.mainMenuContainer, nav.currentDestination?.id)
        // Navigates straight to the paywall, the way the lock dialog does.
        home.navigateTo(R.id.premiumFragment, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.purchase_unavailable)))
        click(activity, activity.getString(R.string.text_close))
        // The weekly button's label is built with purchase_unavailable in place of a price.
        click(activity, activity.getString(R.string.paywall_weekly_price, activity.getString(R.string.purchase_unavailable)))
        assertEquals(activity.getString(R.string.pack_not_found), ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.mainMenuContainer, nav.currentDestination?.id)
        assertFalse(PurchaseManager.isPurchased(PurchaseManager.instance.prefs))
    }

    /** The premium screen lists the plans on offer; a tap buys through the store, which refuses: premium stays off. */
    @Test
    fun premiumScreenListsThePlansAndAPurchaseIsRefused() {
        returningUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = waitFor(activity, R.id.mainMenuContainer)
        // The package is added only after Home is reached, so only the premium screen opened below
        // sees it.
        PurchaseManager.instance.packages.add(Package("weekly", StoreProduct(SubscriptionPlan.Weekly.productId, Price("$1.99", 1_990_000, "USD"))))
        current(activity).navigateTo(R.id.fragmentIapNew, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(activity, "Weekly: $1.99")
        // The toast text is compared word for word in English.
        assertEquals("Purchases are not available in this build", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentIapNew, nav.currentDestination?.id)
        assertEquals(PurchaseStatus.None, PurchaseManager.instance.purchaseStatus.value)
        assertFalse(PurchaseManager.isPurchased(PurchaseManager.instance.prefs))
    }

    /**
     * The cast throws if the primary navigation fragment is not a BaseFragment.
     */
    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment as BaseFragment

    /**
     * Seeds the two preference flags that make the app start as for a returning user.
     */
    private fun returningUser() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
    }

    /**
     * Steps the looper up to 20 times, one second each, until destination is current; it then
     * asserts arrival and returns the NavController.
     */
    private fun waitFor(activity: MainActivity, destination: Int): androidx.navigation.NavController {
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        repeat(20) { if (nav.currentDestination?.id != destination) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals(destination, nav.currentDestination?.id)
        return nav
    }

    /** Clicks the node showing [label] as its text or its content description, in the window or a dialog. */
    private fun click(activity: MainActivity, label: String) {
        // Only the first match is kept, in depth-first order over the window roots and then the
        // dialog roots.
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            // orEmpty turns a missing property into an empty list, so nodes without text or
            // description simply don't match.
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (found == null && label in texts) found = node
            node.children.forEach { walk(it) }
        }
        // Only dialogs still showing are searched, so a dismissed dialog's buttons can't be
        // clicked.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { ScreenReader.composeRoots(it.window!!.decorView) }
        (ScreenReader.composeRoots(activity.window.decorView) + dialogs).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node = found ?: throw AssertionError("'$label' not on screen: ${ScreenReader.texts(activity)}")
        // Climbs to the nearest ancestor with a click action; parent!! throws if the root is
        // reached without one.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        // Invokes the click action directly, without touch events, then runs the looper for a
        // second.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
