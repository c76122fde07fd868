package app.flow

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Flows {
    /**
     * flow.collect with a compiled suspend lambda as the action, called from a compiled state machine:
     * the result, or the suspended marker (then [completion] is resumed when collection ends).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, action: Function2<Any?, Continuation<Any?>?, Any?>, completion: Continuation<Any?>): Any? {
        val collecting: suspend () -> Any? = { (flow as Flow<Any?>).collect { (action as suspend (Any?) -> Any?).invoke(it) } }
        return collecting.startCoroutineUninterceptedOrReturn(completion)
    }
}
