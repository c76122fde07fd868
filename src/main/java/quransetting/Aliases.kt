package quransetting

import androidx.compose.runtime.Composable

/** The translation screen's composables (ToggleComposables): the banner slot and the lock dialog's content. */
@Suppress("UNCHECKED_CAST")
object TranslationComposables {
    val title: @Composable () -> Unit get() = quran.setting.translation.ToggleComposables.firstComposable as @Composable () -> Unit
    val dialogContent: @Composable () -> Unit get() = quran.setting.translation.ToggleComposables.secondComposable as @Composable () -> Unit
}
