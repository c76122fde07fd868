/*
 * Builds a flow from the pager state and, for each value it emits, hands the items entry at that
 * index to mapper.
 */
package app.azkar

import H9.StateSelector
import androidx.compose.foundation.pager.PagerState
import Y.ComposeNodeUpdater
import pd.FlowUtils

class AzkarFlowCollector(private val source: PagerState, private val mapper: Function1<Any?, Any>, private val items: List<Any?>) {
    suspend fun collect() {
        val flow = StateSelector(source, 5)
        val flowCollector = ComposeNodeUpdater.toFlow(flow)
        // A value that is not an Int fails the cast and throws.
        val azkarCollector: suspend (Any?) -> Unit = { value -> mapper(items[value as Int]) }
        FlowUtils.collectWith(flowCollector, azkarCollector)
    }
}
