/*
 * Shows the Quran font size setting screen: a top bar whose back button calls navigateUp, with the
 * title and body both taken from ThemeComposables.
 */
package com.pridatra.muslimprayer.ui.screen.quran.setting

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.b
import quran.setting.translation.HiltQuranFontSizeFragment
import quran.setting.translation.ThemeComposables
import app.theme.AppColors

class QuranSettingFontSizeFragment : HiltQuranFontSizeFragment() {
    @Composable
    override fun Content() {
        // Both ThemeComposables values are cast to composable lambdas here, so a value of any
        // other type fails with a cast error when Content runs.
        b(
            navigationIcon = { BackButton(onClick = { findNavController().navigateUp() }) },
            title = ThemeComposables.firstComposable as @Composable () -> Unit,
            titleContainer = AppColors.background,
            content = ThemeComposables.secondComposable as @Composable () -> Unit
        )
    }
}
