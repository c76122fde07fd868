package app.rootview

import android.view.View
import app.ads2.AdStatus
import com.applovin.impl.P1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Polls the root view every 400 ms for as long as the ad status stays SUCCESS
suspend fun RootViewPollLoop(
    viewRef: Ref.ObjectRef<View?>,
    statusFlow: MutableState<AdStatus>
) {
    // The status is re-read on every pass, so the loop ends once it leaves SUCCESS.
    while (statusFlow.value == AdStatus.SUCCESS) {
        val view = viewRef.element
        // A null view or root view skips the post, but the 400 ms delay still runs.
        val rootView = view?.rootView
        rootView?.postDelayed(P1_2(rootView, 400L, 3), 400L)
        delay(400L)
    }
}
