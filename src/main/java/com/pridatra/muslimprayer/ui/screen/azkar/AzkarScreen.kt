package com.pridatra.muslimprayer.ui.screen.azkar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import azkar.viewmodel.AzkarViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.model.DuaNameEntity
import app.settings2.AzkarContentLambda
import app.ui.compose.ScreenContent
import azkar.viewmodel.SelectAzkarContinuation
import kotlinx.coroutines.launch

/**
 * The Azkar screen's top bar: ScreenContent kind 8, the app's top bar titled Azkar on the fragment
 * found from this view; its back (AzkarBackAction) is the activity's back, as [onBackClick] is.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AzkarTopBar(onBackClick: () -> Unit) {
    val fragment = LocalView.current.findFragment<AzkarFragment>()
    ScreenContent(fragment, 8).invoke(currentComposer, 0)
}

/**
 * The Azkar list, drawn by the first commit's AzkarContentLambda kind 3: the search field (each
 * edit sets the view model's query; ActionLambda 15 filters the groups by it) over the dua groups.
 * Choosing a chapter records it as recent and read (SelectAzkarContinuation), then opens it.
 */
@Composable
fun AzkarContent(
    paddingValues: PaddingValues,
    viewModel: AzkarViewModel,
    coroutineScope: CoroutineScope,
) {
    val fragment = LocalView.current.findFragment<AzkarFragment>()
    val onQueryChange = remember(viewModel) { { query: Any? -> viewModel.searchQuery.value = query as String } }
    val onSelect = remember(fragment, coroutineScope) {
        { azkar: Any? -> coroutineScope.launch { SelectAzkarContinuation(fragment, azkar as DuaNameEntity).run() }; Unit }
    }
    val items = viewModel.filteredItems.value as List<*>
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        AzkarContentLambda(onQueryChange, items, onSelect, 3).invoke(this, currentComposer, 0)
    }
}
