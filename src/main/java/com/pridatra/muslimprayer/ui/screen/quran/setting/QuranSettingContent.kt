package com.pridatra.muslimprayer.ui.screen.quran.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings2.AzkarContentLambda
import app.settings2.SettingsCardContent
import lists.EditionList
import quran.setting.translation.QuranEditionViewModel
import quran.setting.translation.QuranSettingClickAction

/**
 * The Quran settings, drawn by the first commit's cards: the links to the display, font size and
 * translation settings (AzkarContentLambda kind 0), then the reciters, the three playback choices
 * and the two switches (SettingsCardContent). A reciter is locked unless premium or unlocked; a
 * tap on a locked one opens the lock dialog, which names it.
 */
@Composable
fun QuranSettingFragment.QuranSettingContent(viewModel: QuranEditionViewModel) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        AzkarContentLambda(
            QuranSettingClickAction.DisplaySettingAction(this@QuranSettingContent),
            QuranSettingClickAction.FontSettingClickAction(this@QuranSettingContent),
            QuranSettingClickAction.TranslationSettingClickAction(this@QuranSettingContent),
            0
        ).invoke(this, currentComposer, 0)
        SettingsCardContent(
            EditionList(viewModel.unlockedReciters.toList()),
            this@QuranSettingContent.viewModel.isPremium(),
            { viewModel.setShowTranslation(true) },
            1
        ).invoke(this, currentComposer, 0)
    }
}
