package onboarding

import android.content.Context
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the onboarding pager's current page into the page-index state that the page content
 * reads (the native-ad page takes it). The continuation slot of the compiled form is unused.
 */
class TarawihPerformStep(
    private val pageIndex: MutableIntState,
    private val context: Context,
    private val continuation: Any?,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        pageIndex.intValue = value
    }
}
