/*
 * Does the same pass-through for an empty context: it returns a success value or rethrows a
 * failure.
 */
package coroutine

import coroutine.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

// 컨텍스트없이 생성하는 코루틴. EmptyCoroutineContext
@Suppress("UNCHECKED_CAST")
class ReturningCoroutine<T>(
    completion: Continuation<T>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow()
}
