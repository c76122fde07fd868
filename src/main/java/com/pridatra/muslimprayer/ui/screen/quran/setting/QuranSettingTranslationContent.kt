package com.pridatra.muslimprayer.ui.screen.quran.setting

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.settings2.EditionListContent
import kotlinx.collections.immutable.toImmutableList
import lists.EditionList
import quran.setting.translation.QuranEditionViewModel

/**
 * The translation editions in the view model's order (EditionLanguageComparator: by language),
 * each drawn by EditionListContent's rows: unlocked ones (premium, or in the unlocked list) are
 * chosen through [onChoose]; a tap on a locked one opens the lock dialog, which names it.
 */
@Composable
fun QuranSettingTranslationFragment.QuranSettingTranslationContent(viewModel: QuranEditionViewModel, onChoose: (Any?) -> Unit) {
    val editions = viewModel.editions.toImmutableList()
    val unlocked = EditionList(viewModel.unlockedTranslations.toList())
    val premium = this.viewModel.isPremium()
    LazyColumn(content = EditionListContent(editions, unlocked, onChoose, { viewModel.setShowTranslation(true) }, premium))
}
