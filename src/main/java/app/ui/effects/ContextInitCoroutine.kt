package app.ui.effects

import K.K_2
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import app.ads.AdManager

internal suspend fun ContextInitCoroutine(state: PagerState, context: Context) {
    K_2.s(state, 1)
    // This runs only after K_2.s returns, and ads already loaded are skipped.
    if (!AdManager.loaded) {
        AdManager.initAds(context)
    }
}
