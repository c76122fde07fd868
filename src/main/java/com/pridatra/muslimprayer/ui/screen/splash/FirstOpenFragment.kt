/*
 * Runs the first-open splash. It records how the app was launched, asks for notification
 * permission, shows the first-open ad and then routes the user onward. onAttach copies launch
 * extras into prefUtils and logs shortcut opens, and onSetupData starts the permission request and
 * sets up two combined flows. Once setup, data sync and the purchase packages have all emitted,
 * initBilling shows the ad, and every way the ad can end calls navigateNext. The second flow's
 * handler also calls navigateNext once the permission answer has arrived. navigateNext picks the
 * next screen from stored flags and the purchase state.
 */
package com.pridatra.muslimprayer.ui.screen.splash

import app.ads.AdManager
import analytics.logFirebaseEvent
import android.Manifest
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshotFlow
import androidx.core.os.bundleOf
import androidx.fragment.app.V_2
import com.facebook.internal.r
import com.google.firebase.messaging.FirebaseMessaging
import com.pridatra.muslimprayer.R
import config.RemoteConfig
import app.revenuecat.PurchaseManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import setup.SetupManager
import splashbase.HiltFirstOpenFragment
import splashui.SplashContent
import sync.DataSyncManager
import app.analytics2.AnalyticsProvider

class FirstOpenFragment : HiltFirstOpenFragment() {

    override val isOverlayEnabled: Boolean = true

    /**
     * This starts false, so navigation waits for the permission answer. The launcher callback sets
     * it to true whatever the answer was.
     */
    val notificationPermissionState = MutableStateFlow(false)

    val permissionLauncher = registerForActivityResult(V_2(2)) {
        notificationPermissionState.value = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no extras nothing is stored, so the earlier open-home type and uninstall flag stay
        // as they were. When extras exist but lack the key, the type is 0.
        requireActivity().intent.extras?.let { bundle ->
            val type = bundle.getInt("KEY_OPEN_FROM_LOCKSCREEN_TYPE", 0)
            prefUtils.setOpenHomeType(type)

            val isShortcut = bundle.getBoolean("KEY_OPEN_FROM_SHORT_CUT", false)
            if (isShortcut) {
                AnalyticsProvider.getAnalytics().logEvent(
                    "open_from_shortcut", bundleOf("type" to type)
                )
            }

            val isUninstall = bundle.getBoolean("KEY_OPEN_FROM_SHORT_CUT_UNINSTALL", false)
            // This is stored even when false, so an open that has extras but no uninstall key
            // clears an older flag.
            prefUtils.setOpenToUninstall(isUninstall)
            if (isUninstall) {
                AnalyticsProvider.getAnalytics().logEvent(
                    "open_from_shortcut_uninstall", bundleOf("type" to type)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    override fun onSetupData() {
        // The notification permission is asked for once the screen is up; its answer opens the
        // navigation gate below.
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        r(
            this,
            combine(
                SetupManager.INSTANCE.ready,
                DataSyncManager.INSTANCE.ready,
                snapshotFlow { purchase().packages.toList() }
            ) { setupReady, syncReady, products ->
                Triple(setupReady, syncReady, products)
            }
        ) {
            // The combined triple is ignored. combine gives no value until all three flows have
            // emitted, so the handler cannot reach initBilling before then.
            initBilling()
        }

        r(
            this,
            combine(
                AdManager.firstOpenLoader.state,
                AdManager.nativeLoader.state,
                notificationPermissionState.asStateFlow()
            ) { _, _, isPermissionHandled ->
                isPermissionHandled
            }
        ) { isPermissionHandled ->
            if (isPermissionHandled) {
                // A false flag leads to no navigation, so changes in the ad loaders alone never
                // move the user past this screen.
                navigateNext()
            }
        }
    }

    override fun onPrimaryAction() {
        AdManager.interstitialCount = 0
        onDismiss()
    }

    override fun onSecondaryAction() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
    }

    fun initBilling() {
        val loader = AdManager.firstOpenLoader
        // onPurchase and all three showAd callbacks lead to navigateNext, so a purchase or any
        // ending of the ad moves the user on.
        loader.onPurchase = { navigateNext() }
        loader.showAd(requireActivity(), { navigateNext() }, { navigateNext() }, { navigateNext() })
    }

    fun navigateNext() {
        // The first match wins. Example: on a fresh install with none of these keys stored, the
        // uninstall branch is skipped because its default is false. The user goes to onboarding,
        // because is_onboard_shown defaults to true.
        when {
            prefUtils.prefs.getBoolean("openToUninstall", false) -> {
                prefUtils.setOpenToUninstall(false)
                navigateTo(R.id.languageFragment, null)
            }
            prefUtils.prefs.getBoolean("is_onboard_shown", true) -> navigateTo(R.id.onboardingFragment, null)
            prefUtils.prefs.getBoolean("isFirstPermission", true) -> navigateTo(R.id.permissionFragment, null)
            else -> {
                // Premium opens only when the remote flag (default true) is on, at least one
                // package is listed and nothing has been purchased. Otherwise the subscription
                // offer screen opens.
                if (RemoteConfig.INSTANCE.getBoolean("iap_after_splash", true) && purchase().packages.isNotEmpty() && !PurchaseManager.isPurchased(purchase().prefs)) {
                    logFirebaseEvent(
                        bundleOf("screen" to screenName), "iap_condition_click"
                    )
                    navigateTo(R.id.premiumFragment, bundleOf("isFO" to true))
                } else {
                    // The lock screen type is read from this fragment's arguments, not from the
                    // activity extras read in onAttach, and is 0 when the arguments or the key are
                    // missing.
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

    @Composable
    override fun Content() {
        SplashContent()
    }
}
