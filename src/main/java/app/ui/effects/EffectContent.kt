package app.ui.effects

import androidx.compose.runtime.Composable

/** What a counter pager (ads.refresh.PagerControls) draws for each page. */
interface EffectContent {
    @Composable
    fun Render(page: Int, total: Int)
}
