/*
 * Routes two-argument UI callbacks by kind to an action on a fragment. Kinds 0 to 2 launch a
 * coroutine on homeViewModel or the Quran view model. Kinds 3 and 4 hand a follow-up action to the
 * interstitial ad loader. Any other kind only logs a purchase error. Each kind casts the fragment,
 * p1 and p2 to fixed types, so a wrong fragment or argument type throws ClassCastException.
 */
package app.home

import app.ads.AdManager
import app.compose.lambdas.ErrorHandler
import app.pinned.BaseFragment
import app.settings.AppSettings
import app.quran.FavoriteToggler
import app.quran.QuranViewModel
import app.quran.ui.SearchBarController
import app.ui.compose2.PriceOrAudioAction
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.pridatra.muslimprayer.ui.screen.subscription.list_subscription.SubscriptionListFragment
import com.revenuecat.purchases.PurchasesError
import timber.log.Timber

class HomeActionHandler(
    private val fragment: BaseFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val fragment = fragment
        return when (kind) {
            0 -> {
                val prayer = p1 as Prayer
                val enabled = p2 as Boolean
                val viewModel = (fragment as HomeFragment).homeViewModel
                val type = prayer.type
                // Only the prayer's type goes to NotifyToggleCoroutine, not the whole Prayer, and
                // ErrorHandler is attached to this launch.
                viewModel.launch({ NotifyToggleCoroutine(enabled, viewModel, type).invoke() }, ErrorHandler(3, null, 8))
                Unit
            }

            1 -> {
                val prayer = p1 as Prayer
                val enabled = p2 as Boolean
                val viewModel = (fragment as HomeFragment).homeViewModel
                // The Prayer is copied with isMarked set to the new flag rather than changed in
                // place, and the copy is what PrayerUpdater receives.
                val updated = prayer.copy(isMarked = enabled)
                viewModel.launch({ PrayerUpdater(viewModel, updated).update() })
                Unit
            }

            2 -> {
                val surah = p1 as Surah
                val favorite = p2 as Boolean
                val quranViewModel = HomeFragment.quranViewModelOf(fragment as HomeFragment)
                val id = surah.id
                quranViewModel.launch({ FavoriteToggler(id, favorite, quranViewModel).toggle() })
                Unit
            }

            3 -> {
                val surahId = p1 as Int
                val ayah = p2 as Int
                val homeFragment = fragment as HomeFragment
                homeFragment.trackEvent("quran_surah_click")
                // Timber.tag sets the tag for the next log call only, so it must stay directly
                // before Timber.d.
                Timber.tag(homeFragment.logTag)
                Timber.d("onSurahClick: $surahId $ayah")
                val active = AppSettings.isActive()
                val quranLazy = homeFragment.prayerViewModel
                // With AppSettings active and resume turned off, the surah opens at ayah 1 with
                // selection 0. Otherwise it opens at the given ayah, and the selection is that
                // ayah minus one, clamped at 0. For example, ayah 5 gives 4, and ayah 0 gives 0
                // while openSurah still receives 0.
                if (active && !(AppSettings.resumeEnabled.value as Boolean)) {
                    SearchBarController.selectedIndex.intValue = 0
                    quranLazy.openSurah(surahId, 1)
                } else {
                    val start = Math.max(ayah - 1, 0)
                    SearchBarController.selectedIndex.intValue = start
                    quranLazy.openSurah(surahId, ayah)
                }
                // The interstitial is requested only after the surah has been opened, with
                // HomeClickAction kind 16 as its follow-up.
                AdManager.getInterstitialLoader().show(
                    homeFragment.activity,
                    AdManager.hasEnoughLaunches(),
                    HomeClickAction(homeFragment, 16)
                )
                Unit
            }

            4 -> {
                val surah = p1 as Surah
                val ayah = p2 as Int
                val interstitial = AdManager.getInterstitialLoader()
                val homeFragment = fragment as HomeFragment
                // Unlike kind 3, nothing is opened here; the surah and ayah only travel inside the
                // PriceOrAudioAction handed to the interstitial loader.
                interstitial.show(
                    homeFragment.activity,
                    AdManager.hasEnoughLaunches(),
                    PriceOrAudioAction(
                        homeFragment,
                        surah,
                        ayah,
                        1
                    )
                )
                Unit
            }

            else -> {
                // This branch needs a SubscriptionListFragment and changes no state; it only logs
                // the error and the cancel flag.
                val error = p1 as PurchasesError
                val cancelled = p2 as Boolean
                Timber.tag((fragment as SubscriptionListFragment).logTag)
                Timber.d("onBuySubscription: cancel($cancelled) - $error")
                Unit
            }
        }
    }
}
