package app.ui.effects

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import app.ads.AdManager

internal suspend fun ContextInitCoroutine(state: PagerState, context: Context) {
    state.scrollToPage(1)
    // This runs only after scrollToPage returns, and ads already loaded are skipped.
    if (!AdManager.loaded) {
        AdManager.initAds(context)
    }
}
