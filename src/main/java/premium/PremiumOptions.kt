package premium

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util4.ViewUtilsBase

/**
 * The menu tab that AnimatedPrayerContent draws for a SelectionMode position from 3 up (Home's
 * SETTINGS tab): the settings menu, ViewUtilsBase.MenuScreen, its arguments in the same order
 * (language row, privacy policy, more apps, rate, notification row, premium banner).
 */
@Composable
fun PremiumOptions(
    premium: Boolean,
    onSettings: () -> Unit,
    onPrivacy: () -> Unit,
    onMoreApps: () -> Unit,
    onPinned: () -> Unit,
    onItem: () -> Unit,
    onPremium: () -> Unit,
) {
    ViewUtilsBase.MenuScreen(premium, onSettings, onPrivacy, onMoreApps, onPinned, onItem, onPremium, currentComposer, 0)
}
