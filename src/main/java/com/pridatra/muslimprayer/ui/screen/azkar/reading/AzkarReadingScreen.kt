package com.pridatra.muslimprayer.ui.screen.azkar.reading

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.azkar.AzkarFlowCollector
import app.quran.ui.PagerContentLambda
import app.theme.AppColors
import azkar.viewmodel.AzkarViewModel
import azkar.viewmodel.LoadAzkarByIdLauncher
import com.pridatra.muslimprayer.domain.model.AzkarDetailConsume
import androidx.compose.runtime.currentComposer
import com.pridatra.muslimprayer.R
import toolbar.TopBars

/**
 * The reading screen's top bar: the bar the Azkar screen draws (ScreenContent kind 8: TopBars.TopBar
 * titled Azkar on the top bars' background), its back running [onBackClick].
 */
@Composable
fun AzkarReadingTopBar(onBackClick: () -> Unit) {
    val background = androidx.compose.foundation.a_2.b(Modifier, AppColors.toolbarBackground, graphics.BrushDefaults.rectangle)
    TopBars.TopBar(
        background, R.string.azkar, R.drawable.bg_highlighted_background, 0, graphics.Color2.base, graphics.Color2.base,
        onBackClick, null, currentComposer, 221190, 136,
    )
}

/**
 * The duas one page each, opening on the one chosen in the list ([AzkarViewModel.recentId], its ID);
 * each page shown is saved as read and as the recent azkar (AzkarFlowCollector, LoadAzkarByIdLauncher).
 * A page is PagerContentLambda's azkar kind (the dua's sentences).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AzkarReadingContent(paddingValues: PaddingValues, viewModel: AzkarViewModel) {
    val duas = viewModel.todayAzkar.collectAsState().value
    val start = duas.indexOfFirst { it.sentences.first().id == viewModel.recentId.floatValue }.coerceAtLeast(0)
    val pager = rememberPagerState(start) { duas.size }
    LaunchedEffect(pager, duas) {
        AzkarFlowCollector(pager, { dua ->
            val globalId = (dua as AzkarDetailConsume).sentences.first().duaGlobalID
            if (globalId != null) viewModel.launch({ LoadAzkarByIdLauncher(viewModel, globalId).launch() })
            Unit
        }, duas).collect()
    }
    HorizontalPager(
        pager, Modifier.fillMaxSize().padding(paddingValues),
        pageContent = PagerContentLambda(duas, 2) as @Composable PagerScope.(Int) -> Unit,
    )
}
