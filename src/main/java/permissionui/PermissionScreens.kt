/*
 * PermissionScreen runs the private composable Screen in the composer it is given. Screen
 * remembers a coroutine scope, a two-page pager state and a boolean holder, hands them to
 * ResumeEffectLambda on each resume, and lays the pager, with swiping off, under a progress
 * spinner shown while processing. Pages come from permissionPagerContent, which gets the state,
 * both request callbacks, the scope, the pager state and the context.
 */
package permissionui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.ui.effects.ResumeEffectLambda
import app.ui.effects.permissionPagerContent
import kotlin.jvm.internal.Ref

/** PermissionFragment's screen. */
object PermissionScreens {
    /**
     * Two pages, the user cannot swipe: 0 asks for notifications, 1 for the location
     * (app.ui.effects.permissionPagerContent). It opens on the location page when notifications are
     * already granted, and moves there on the first resume after they are. [onLocationRequest] and
     * [onNotificationRequest] take the user's answer (true: allow); [processing] covers the pager
     * with a progress indicator.
     */
    @JvmStatic
    fun PermissionScreen(
        state: PermissionUiState,
        processing: Boolean,
        onLocationRequest: (Any?) -> Unit,
        onNotificationRequest: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Screen is wrapped in a composable lambda and cast to its (Composer, Int) form so it runs
        // in the composer passed in.
        val content: @Composable () -> Unit = { Screen(state, processing, onLocationRequest, onNotificationRequest) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Screen(
        state: PermissionUiState,
        processing: Boolean,
        onLocationRequest: (Any?) -> Unit,
        onNotificationRequest: (Any?) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // The initial page is read only at first composition: granted notifications start on page
        // 1 (location), otherwise page 0; the count is always 2.
        val pagerState = rememberPagerState(initialPage = if (state.notificationGranted.value) 1 else 0) { 2 }
        // A plain boolean holder, remembered so ResumeEffectLambda gets the same object across
        // recompositions and effect restarts; changing it never triggers recomposition.
        val moved = remember { Ref.BooleanRef() }
        val notificationGranted = state.notificationGranted.value
        // Keyed on the grant, so the resume effect is torn down and set up again whenever
        // notificationGranted changes.
        LifecycleResumeEffect(notificationGranted) {
            ResumeEffectLambda(notificationGranted, moved, scope, pagerState).invoke(this)
        }
        Box(Modifier.fillMaxSize().background(Color.White)) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = false,
                pageContent = permissionPagerContent(
                    state, { onLocationRequest(it) }, scope, pagerState, context, { onNotificationRequest(it) },
                ),
            )
            if (processing) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
