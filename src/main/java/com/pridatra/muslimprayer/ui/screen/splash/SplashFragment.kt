/*
 * Runs the regular splash. It readies the billing ad loader, shows its ad once the billing and
 * native loader states have both emitted, and routes the user onward when the ad ends.
 * onPrimaryAction also marks the language that matches the device locale and moves it to the front
 * of Language.languages. navigateNext uses the same flag order as the first-open splash.
 */
package com.pridatra.muslimprayer.ui.screen.splash

import app.ads.AdManager
import analytics.logFirebaseEvent
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.facebook.internal.r
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Language
import config.RemoteConfig
import app.revenuecat.PurchaseManager
import kotlinx.coroutines.flow.combine
import splashbase.HiltSplashFragment
import splashui.SplashContent

class SplashFragment : HiltSplashFragment() {
    override val isOverlayEnabled: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first-open loader is torn down before the billing loader is initialized with this
        // context.
        AdManager.firstOpenLoader.onDestroy()

        AdManager.billingLoader.initialize(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The billing loader that onAttach initialized is destroyed here, before release.
        AdManager.billingLoader.onDestroy()
        release()
    }

    override fun onPrimaryAction() {
        AdManager.interstitialCount = 0

        onDismiss()

        // Preselect the language matching the device locale and move it to the front
        val device =
            requireContext().resources.configuration.locale.language
        // Matching ignores case, so a device language "en" matches a code "EN". With no match, no
        // entry is marked here.
        val selected = Language.languages.firstOrNull { it.code.equals(device, ignoreCase = true) }
        selected?.selected = true
        val languages = Language.languages
        languages.apply {
            // Sorting descending on the boolean puts selected entries first. sortWith is stable,
            // so the other entries keep their order.
            if (size > 1) sortWith(compareByDescending { it.selected })
        }
    }

    override fun onSetupData() {
        r(
            this,
            combine(
                AdManager.billingLoader.state, AdManager.nativeLoader.state
            ) { billingState, nativeState ->
                billingState to nativeState
            }
        ) {
            // The combined pair is ignored. combine gives no pair until both loader states have
            // emitted once, so initBilling is not reached before then.
            initBilling()
        }
    }

    @Composable
    override fun Content() {
        SplashContent()
    }

    fun initBilling() {
        val loader = AdManager.billingLoader
        // The purchase callback and all three showAd callbacks call navigateNext, so any ending of
        // the ad moves the user on.
        loader.onPurchase = { navigateNext() }
        loader.showAd(requireActivity(), { navigateNext() }, { navigateNext() }, { navigateNext() })
    }

    fun navigateNext() {
        // The checks run in order and the first match wins. A pending uninstall flag is cleared
        // and opens language choice. Then come onboarding and permissions, whose keys both default
        // to true. Last come premium or the subscription offer.
        when {
            prefUtils.prefs.getBoolean("openToUninstall", false) -> {
                prefUtils.setOpenToUninstall(false)
                navigateTo(R.id.languageFragment, null)
            }
            prefUtils.prefs.getBoolean("is_onboard_shown", true) -> navigateTo(R.id.onboardingFragment, null)
            prefUtils.prefs.getBoolean("isFirstPermission", true) -> navigateTo(R.id.permissionFragment, null)
            else -> {
                if (RemoteConfig.INSTANCE.getBoolean("iap_after_splash", true) && purchase().packages.isNotEmpty() && !PurchaseManager.isPurchased(purchase().prefs)) {
                    logFirebaseEvent(
                        bundleOf("screen" to screenName), "iap_condition_click"
                    )
                    navigateTo(R.id.premiumFragment, bundleOf("isFO" to true))
                } else {
                    // The lock screen type comes from this fragment's arguments and is 0 when they
                    // or the key are missing.
                    navigateTo(
                        destinationId = R.id.subscriptionOfferFragment, args = bundleOf(
                            "KEY_OPEN_FROM_LOCKSCREEN_TYPE" to (arguments?.getInt(
                                "KEY_OPEN_FROM_LOCKSCREEN_TYPE", 0
                            ) ?: 0)
                        )
                    )
                }
            }
        }
    }

}
