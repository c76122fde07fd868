/*
 * Composable that loads a banner ad for one placement and, unless the user has purchased, shows
 * the ad UI once its status allows. A remembered loader exposes a status flow. Two effects keyed
 * on that status run auto-loading and state observation, while an event effect handles retries.
 * The rendered chip group reflects any permission error.
 */
package ads.banner

import android.app.Activity
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import loader.AdRequestConfig
import app.ads2.AdStatus
import app.revenuecat.PurchaseManager
import app.ui.helpers.UiHelpers
import app.language.ScreenActionLambda
import app.quran.ui.PagerContentLambda
import effects.SuspendEventEffect

class BannerLoadScope(
    private val autoLoad: Boolean,
    private val retryOnFail: Boolean,
    private val placementId: String,
    private val adTag: String,
    private val adConfig: AdRequestConfig,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val context = LocalContext.current
        // Requires the composition's context to be an Activity; any other context throws
        // ClassCastException.
        val activity = remember { context as Activity }
        // Remembered once, so the width is read only at first composition and later constraint
        // changes are ignored.
        val adLoader = remember {
            UiHelpers.getOrCreateBannerAd(placementId = placementId, adTag = adTag, adRequestConfig = adConfig).apply {
                // Infinity becomes Int.MAX_VALUE when the width is unbounded
                maxWidthDp = boxWithConstraintsScope.maxWidth.value.toInt()
            }
        }

        val permissionError = remember { mutableStateOf<PermissionState?>(null) }

        val adEvent = adLoader.statusFlow.collectAsState()
        val isLoading = adEvent.value
        val isDisabled = remember { mutableStateOf(false) }

        // isLoading is the same status value, so this effect and the next both restart on every
        // status change.
        LaunchedEffect(isLoading) {
            AutoLoadAd(
                autoLoad = autoLoad,
                context = context,
                adLoader = adLoader,
                adEvent = adEvent,
                permissionError = permissionError
            )
        }

        LaunchedEffect(adEvent.value) {
            ObserveAdState(adLoader = adLoader, activity = activity, adEvent = adEvent)
        }

        SuspendEventEffect { _, _ ->
            TarawihPerformStep(retryOnFail = retryOnFail, adLoader = adLoader, activity = activity, isLoading = isDisabled)
        }

        // The ad UI is hidden for NONE, and for FAIL with no permission error; FAIL with an error,
        // or any other status, is shown.
        if (adEvent.value != AdStatus.NONE && !(adEvent.value == AdStatus.FAIL && permissionError.value == null)) {
            if (!PurchaseManager.isPurchased(PurchaseManager.instance.prefs)) {
                UiHelpers.ChipGroupWrapper(
                    verticalModifier = permissionError.value,
                    onOpenSettings = ScreenActionLambda(26),
                    padding = "",
                    action = PagerContentLambda(modifier, 1)
                )
            }
        }
    }
}
