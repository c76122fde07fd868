/*
 * Shows the translation display setting screen: a top bar with a back button that calls
 * navigateUp, and a title and body taken from SettingComposables.
 */
package com.pridatra.muslimprayer.ui.screen.quran.setting

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.b
import quran.setting.translation.HiltQuranTranslationDisplayFragment
import quran.setting.translation.SettingComposables
import app.theme.AppColors

class QuranSettingTranslationDisplayFragment : HiltQuranTranslationDisplayFragment() {

    @Composable
    override fun Content() {
        // Unlike the main settings screen, the body is passed as the content argument instead of a
        // trailing lambda. Both values are cast to composable lambdas.
        b(
            navigationIcon = { BackButton(onClick = { findNavController().navigateUp() }) },
            title = SettingComposables.firstComposable as @Composable () -> Unit,
            titleContainer = AppColors.background,
            content = SettingComposables.secondComposable as @Composable () -> Unit
        )
    }
}
