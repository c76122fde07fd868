/*
 * Wraps completion with a context for a block started directly. invokeSuspend passes a success
 * value through or rethrows a failure.
 */
package coroutine

import coroutine.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// 컨텍스트를 가진 코루틴
@Suppress("UNCHECKED_CAST")
class ReturningContextCoroutine<T>(
    completion: Continuation<T>,
    context: CoroutineContext
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow()
}
