/*
 * Supplies the lock dialog's body as a (Composer, Int) function. invoke wraps Content in a
 * composable lambda and calls it, and Content chooses what to draw from the subtype.
 * PREMIUM_FEATURE_DIALOG draws EditionItem for the saved translation edition.
 * REWARD_PREMIUM_DIALOG draws TranslationItem for the cached reciter value, read as an
 * EditionEntry.
 */
package quran.setting.translation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dialog.EditionItem
import app.dialog.TranslationItem
import app.settings.AppSettings as QuranSettings
import app.settings.model.EditionEntry

sealed class PremiumFeatureDialogContent : Function2<Composer, Int, Unit> {
    @Composable
    fun Content(scope: Any?) {
        // Both objects have a branch, so every subtype draws exactly one item.
        when (this) {
            is PREMIUM_FEATURE_DIALOG ->
                EditionItem(QuranSettings.translationEdition.value)

            is REWARD_PREMIUM_DIALOG ->
                TranslationItem(QuranSettings.reciterCache.value as EditionEntry?)

        }
    }

    /** The composable lambda's compiled form, as the lock dialog draws its content (no scope). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The scope is passed as null, and Content never reads it.
        val content: @Composable () -> Unit = { Content(null) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    data object REWARD_PREMIUM_DIALOG : PremiumFeatureDialogContent()

    data object PREMIUM_FEATURE_DIALOG : PremiumFeatureDialogContent()
}
