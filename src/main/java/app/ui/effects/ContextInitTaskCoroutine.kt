/*
 * Jumps the pager to page 1 without animation, then starts ad setup unless AdManager reports ads
 * loaded.
 */
package app.ui.effects

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import app.ads.AdManager

internal suspend fun ContextInitTaskCoroutine(state: PagerState, context: Context) {
    state.scrollToPage(1)
    if (!AdManager.loaded) {
        AdManager.initAds(context)
    }
}
