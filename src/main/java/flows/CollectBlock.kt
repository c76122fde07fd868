package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** The coroutine body that collects [flow] to its end. */
@Suppress("UNUSED_PARAMETER")
fun CollectBlock(flow: Flow<*>, continuation: Any?): suspend CoroutineScope.() -> Unit = { flow.collect() }
