package premium

import androidx.compose.runtime.Composable

/**
 * The menu tab that AnimatedPrayerContent draws for a SelectionMode position from 3 up. This
 * version's SelectionMode has three entries (HOME, QIBLA, QURAN), so no tab reaches it; the menu
 * it stands for (ViewUtilsBase.MenuScreen, still in src/pending/java) opens from Home's settings.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PremiumOptions(
    premium: Boolean,
    onSettings: () -> Unit,
    onPrivacy: () -> Unit,
    onMoreApps: () -> Unit,
    onPinned: () -> Unit,
    onItem: () -> Unit,
    onPremium: () -> Unit,
) {
}
