package com.pridatra.muslimprayer.ui.screen.quran.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.AppSettings
import app.settings.model.EditionEntry
import app.settings.model.EndOfJuzAction
import app.settings.model.NavigationMode
import app.settings.model.RepeatMode
import app.ui.compose.ActionLambda
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Edition
import quran.setting.translation.DownloadEditionCoroutine
import quran.setting.translation.QuranEditionViewModel
import quran.setting.translation.QuranSettingClickAction

/**
 * The Quran settings: the links to the display, font size and translation settings, the playback
 * choices (end of juz, repeat, previous/next), the edition list, then the reciters. A tap on a locked edition or reciter opens
 * the lock dialog; an unlocked edition is chosen when it is on the device, else it is downloaded
 * first (and then chosen); an unlocked reciter is chosen.
 */
@Composable
fun QuranSettingContent(viewModel: QuranEditionViewModel, fragment: QuranSettingFragment) {
    val links = listOf(
        R.string.text_quran_display to QuranSettingClickAction.DisplaySettingAction(fragment),
        R.string.text_quran_font_size to QuranSettingClickAction.FontSettingClickAction(fragment),
        R.string.text_quran_translation to QuranSettingClickAction.TranslationSettingClickAction(fragment),
    )
    LazyColumn {
        items(links) { (text, action) ->
            Text(stringResource(text), Modifier.fillMaxWidth().clickable(onClick = action).padding(16.dp))
        }
        item { Choice(3, AppSettings.endOfJuzAction.value, EndOfJuzAction.values()) }
        item { Choice(4, AppSettings.repeatMode.value, RepeatMode.values()) }
        item { Choice(5, AppSettings.navigationMode.value, NavigationMode.values()) }
        items(viewModel.editions) { edition ->
            val mark = if (edition.downloaded) " (" + stringResource(R.string.text_downloaded) + ")" else ""
            Text(
                edition.englishName + mark,
                Modifier.fillMaxWidth().clickable { onEditionClick(viewModel, edition) }.padding(16.dp)
            )
        }
        items(EditionEntry.entries) { reciter ->
            val mark = if (reciter == AppSettings.reciter.value) " \u2713" else ""
            Text(reciter.reciterName + mark, Modifier.fillMaxWidth().clickable {
                if (reciter.identifier in viewModel.unlockedReciters) AppSettings.saveReciter(reciter.identifier)
                else viewModel.lockDialogVisible.value = true
            }.padding(16.dp))
        }
    }
}

/** A playback choice: its current [value], which opens the [options]; [ActionLambda] kind [kind] saves one. */
@Composable
private fun Choice(kind: Int, value: Enum<*>, options: Array<out Enum<*>>) {
    val expanded = remember { mutableStateOf(false) }
    Text(value.name, Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(16.dp))
    if (expanded.value) options.forEach { option ->
        Text(option.name, Modifier.fillMaxWidth().clickable { ActionLambda(kind, option, expanded).invoke() }.padding(32.dp, 12.dp))
    }
}

private fun onEditionClick(viewModel: QuranEditionViewModel, edition: Edition) {
    if (edition.identifier !in viewModel.unlockedTranslations) {
        viewModel.lockDialogVisible.value = true
        return
    }
    AppSettings.translationEdition.value = edition
    when {
        edition.downloaded -> AppSettings.saveTranslationEdition(edition)
        else -> viewModel.launch({ DownloadEditionCoroutine(viewModel, edition).download() })
    }
}

/** The lock dialog's content: the edition that was tapped. */
@Composable
fun LockedEditionName() {
    Text(AppSettings.translationEdition.value?.englishName ?: "")
}
