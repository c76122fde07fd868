/*
 * Runs a receiver block once as a coroutine with a context. The first resume rethrows any failure
 * and then calls block with receiver and this continuation. The second resume returns the block's
 * result, and any later resume fails.
 */
package coroutine

import coroutine.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
class CreatedContextCoroutine<T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // label goes 0 to 1 to 2, so block is invoked at most once.
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
