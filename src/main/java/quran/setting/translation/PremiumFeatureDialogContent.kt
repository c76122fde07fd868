package quran.setting.translation

import androidx.compose.runtime.Composable
import components.EditionItem
import components.TranslationItem
import settings.QuranSettings

/**
 * Each object picks the item that the premium dialog shows. The scope argument is not read.
 */
sealed class PremiumFeatureDialogContent {
    @Composable
    fun Content(scope: Any?) {
        // This exhaustive when needs a branch for every object added.
        when (this) {
            is PREMIUM_FEATURE_DIALOG ->
                EditionItem(QuranSettings.translationEdition)

            is REWARD_PREMIUM_DIALOG ->
                TranslationItem(QuranSettings.selectedItem.value)

        }
    }

    data object REWARD_PREMIUM_DIALOG : PremiumFeatureDialogContent()

    data object PREMIUM_FEATURE_DIALOG : PremiumFeatureDialogContent()
}
