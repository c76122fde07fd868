/*
 * Animates the pager to page 1 and suspends until the scroll ends.
 */
package app.ui.effects

import androidx.compose.foundation.pager.PagerState

internal suspend fun ResumeCoroutine(state: PagerState) {
    state.animateScrollToPage(1)
}
