/*
 * Runs a receiver block once as a context-free coroutine. The first resume starts block with
 * receiver and this continuation, and the second resume returns its outcome.
 */
package coroutine

import coroutine.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class CreatedCoroutine<T>(
    completion: Continuation<T>,
    private val receiver: Continuation<*>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // 예외 스로우
                block(receiver, this)
            }
            // The second resume carries the block's result, or rethrows its failure.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
