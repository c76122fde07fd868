/*
 * Applies a value produced by the home screen, such as a picked day, tab, screen state, discover
 * type or search text, to the fragment's view models, ads or navigation. The kind fixed at
 * construction picks both the cast and the target. Selecting a tab also runs a permission check
 * gated by the showPermissionToday preference and loads a banner ad.
 */
package app.home

import adfactory.AdFactory
import app.ads.AdManager
import android.provider.Settings
import app.ads.config.AdRequestConfig
import bundles.BundleUtils
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import app.ui.counter.PermissionKind
import rewarded.RewardedInterstitialLoader
import app.state.ScreenState
import app.ui.compose.ActionLambda
import navigation.SelectionMode

/**
 * The kind decides which type the value is cast to. A value of another type makes the cast
 * throw; only kind 5 and up accept null.
 */
class HomeResultHandler(
    val fragment: HomeFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The new day is stored before reloadPrayers so the reload uses it; isReady is
                // cleared only afterwards.
                fragment.homeViewModel.epochDay.longValue = value as Long
                fragment.homeViewModel.reloadPrayers()
                fragment.isReady.value = false
            }
            1 -> {
                val tab = value as SelectionMode
                fragment.trackEvent("src_home_tab_click")
                // The flag defaults to true and is written false below, so later tab clicks skip
                // this block while it stays false.
                if (fragment.prefUtils.prefs.getBoolean("showPermissionToday", true)) {
                    val list = ArrayList<PermissionKind>()
                    // Each missing permission adds one entry in this fixed order; for example,
                    // missing location and overlay give [Location, Floating].
                    if (!fragment.isBackEnabled()) {
                        list.add(PermissionKind.Location)
                    }
                    if (!fragment.isSecondaryEnabled()) {
                        list.add(PermissionKind.Notification)
                    }
                    if (!fragment.hasFullScreenPermission()) {
                        list.add(PermissionKind.FullSrc)
                    }
                    if (!Settings.canDrawOverlays(App.instance)) {
                        list.add(PermissionKind.Floating)
                    }
                    // The rewarded interstitial is loaded only when at least one permission is
                    // missing. The cast assumes the loader held there is a
                    // RewardedInterstitialLoader.
                    if (list.isNotEmpty()) {
                        (AdManager.rewardedInterstitialLoader.value as RewardedInterstitialLoader)
                            .load(App.instance)
                    }
                    // update is called even with an empty list, so the permission state is
                    // refreshed either way.
                    fragment.permissionState.update(list)
                    fragment.prefUtils.prefs
                        .edit()
                        ?.putBoolean("showPermissionToday", false)
                        ?.apply()
                }
                // The tab is set whether or not the permission block ran.
                fragment.selectedTab.value = tab
                // The banner is requested with the two encoded strings exactly as given. It is
                // loaded on every tab selection, and requireActivity throws if the fragment is
                // detached.
                val bannerAd =
                    AdFactory.getOrCreateBannerAd(
                        "YmFubmVyX2FsbA==",
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzgyMzk0NDU0OTE=",
                        AdRequestConfig.BANNER_ADAPTIVE,
                    )
                bannerAd.load(fragment.requireActivity())
            }
            2 -> {
                val state = value as ScreenState
                fragment.prayerViewModel.contentType.value = state
            }
            3 -> {
                // This works like HomeClickAction kind 12, but the discover type comes from the
                // value instead of being fixed to CALENDAR.
                val type = value as DiscoverType
                AdManager.getActiveLoader().showAd(
                    fragment.activity,
                    AdManager.hasEnoughLaunches(),
                    ActionLambda(15, type, fragment) as () -> Unit,
                )
            }
            4 -> {
                val query = value as String
                fragment.prayerViewModel.searchQuery.value = query
            }
            else -> {
                // Any kind other than 0 through 4 takes a NotifyTimeType or null (the settings
                // menu's notification row) and passes its id, or no index, as KEY_PRAYER_INDEX.
                val type = value as NotifyTimeType?
                fragment.navigateTo(
                    R.id.fmPrayerSettings,
                    BundleUtils.bundleOf(Pair("KEY_PRAYER_INDEX", type?.id)),
                )
            }
        }
    }
}
