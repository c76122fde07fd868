package app.ui.effects

import K.K_2
import androidx.compose.foundation.pager.PagerState

/**
 * ResumeEffectLambda launches this in its scope, once per flag.
 */
internal suspend fun ResumeCoroutine(state: PagerState) {
    K_2.g(state, 1)
}
