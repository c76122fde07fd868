/*
 * Turns a home-screen click into its action: each instance holds the fragment and an integer kind,
 * and invoke runs the branch for that kind. Several kinds log an event and then call the active ad
 * loader's showAd, passing a new HomeClickAction or ActionLambda as its callback. These follow-ups
 * are 3 to 14, 4 to 18, 20 to 17 and 22 to 15, and all of those navigate. Location-based kinds
 * first check isBackEnabled and otherwise call HomeFragment.checkLocation. Any kind outside 0
 * through 22 falls to the last branch, which reloads the address.
 */
package app.home

import app.ads.AdManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import app.ui.compose.ActionLambda
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeClickAction(
    val fragment: HomeFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.onContentEvent(fragment.requireContext().getString(R.string.upToDatePrayMore))
            // Kinds 1 and 2 both clear isReady, and kind 13 sets it back to true.
            1 -> fragment.isReady.value = false
            2 -> fragment.isReady.value = false
            3 -> {
                fragment.trackEvent("compass_theme_click")
                // The ad is shown only through this call. Kind 14, the theme screen, is handed
                // over as the callback rather than navigated to here.
                AdManager.getActiveLoader().showAd(
                    fragment.activity,
                    AdManager.hasEnoughLaunches(),
                    HomeClickAction(fragment, 14),
                )
            }
            4 -> {
                fragment.trackEvent("compass_near_mosque_click")
                if (fragment.isBackEnabled()) {
                    // Both saved coordinates must be non-zero. A latitude or longitude of exactly
                    // 0f makes the click do nothing, with no navigation and no checkLocation.
                    if (fragment.prefUtils.getLastLatitude() != 0f &&
                        fragment.prefUtils.getLastLongitude() != 0f
                    ) {
                        AdManager.getActiveLoader().showAd(
                            fragment.activity,
                            AdManager.hasEnoughLaunches(),
                            HomeClickAction(fragment, 18),
                        )
                    }
                } else {
                    HomeFragment.checkLocation(fragment)
                }
            }
            5 -> fragment.navigateTo(R.id.fmSettingNewUI, null)
            6 -> {
                val context = fragment.requireContext()
                // Any exception from building the intent or from startActivity, such as having no
                // app to open the link, is caught, so the click has no effect.
                try {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://policy.example/privacy"),
                        )
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            7 -> fragment.setPinnedState(true)
            8 -> {
                val context = fragment.requireContext()
                try {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
                            ),
                        )
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            9 -> {
                // Timber.tag applies only to the next log call, so it must come right before
                // Timber.d.
                Timber.tag(fragment.logTag)
                Timber.d("onIAPClick: ")
                fragment.onPremiumClick(false)
            }
            10 -> {
                // epochDay counts days, so 19000 becomes 19001. It must change before
                // reloadPrayers so the reload reads the new day; kind 11 moves back one day the
                // same way.
                fragment.homeViewModel.epochDay.longValue += 1L
                fragment.homeViewModel.reloadPrayers()
            }
            11 -> {
                fragment.homeViewModel.epochDay.longValue -= 1L
                fragment.homeViewModel.reloadPrayers()
            }
            12 -> {
                AdManager.getActiveLoader().showAd(
                    fragment.activity,
                    AdManager.hasEnoughLaunches(),
                    ActionLambda(15, DiscoverType.CALENDAR, fragment) as () -> Unit,
                )
            }
            13 -> fragment.isReady.value = true
            14 -> fragment.navigateTo(R.id.fmTheme, null)
            15 -> fragment.navigateTo(R.id.fmGoogleMap, null)
            16 -> fragment.navigateTo(R.id.fmReciterSelection, null)
            17 -> fragment.navigateTo(R.id.fmTranslationSelection, null)
            18 -> fragment.navigateTo(R.id.fmAllMosque, null)
            19 -> {
                Timber.tag(fragment.logTag)
                Timber.d("ComposeView: onChangeNextPrayer")
                val viewModel = fragment.homeViewModel
                // The fetch runs inside the view model's launch rather than on this call's thread.
                viewModel.launch({ SelectedPrayerFetcher(viewModel).fetch() })
            }
            20 -> {
                fragment.trackEvent("quran_setting_click")
                AdManager.getActiveLoader().showAd(
                    fragment.activity,
                    AdManager.hasEnoughLaunches(),
                    HomeClickAction(fragment, 17),
                )
            }
            21 -> {
                // When isBackEnabled is true, kind 21 does nothing.
                if (!fragment.isBackEnabled()) {
                    HomeFragment.checkLocation(fragment)
                }
            }
            22 -> {
                fragment.trackEvent("compass_map_click")
                if (fragment.isBackEnabled()) {
                    AdManager.getActiveLoader().showAd(
                        fragment.activity,
                        AdManager.hasEnoughLaunches(),
                        HomeClickAction(fragment, 15),
                    )
                } else {
                    HomeFragment.checkLocation(fragment)
                }
            }
            else -> {
                fragment.trackEvent("compass_reload_location_click")
                if (fragment.isBackEnabled()) {
                    // Because it runs in the fragment's lifecycleScope, loadAddress is cancelled
                    // when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch { fragment.loadAddress() }
                } else {
                    HomeFragment.checkLocation(fragment)
                }
            }
        }
    }
}
