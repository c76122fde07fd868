/*
 * Creates or starts a coroutine for a suspend lambda with a receiver. Creation either uses the
 * lambda's own create or wraps it in CreatedCoroutine or CreatedContextCoroutine; which one
 * depends on whether completion's context is empty. Starting wraps completion in
 * ReturningCoroutine or ReturningContextCoroutine and calls the block right away.
 */
package coroutine

import coroutine.internal.ContinuationImpl
import coroutine.internal.CreateableLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 주어진 completion을 사용하여 이 (suspend R.() -> T)에 대한 새 코루틴을 만듭니다.
 */
@Suppress("UNCHECKED_CAST")
public fun <R : Continuation<*>, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // A lambda that is CreateableLambda builds its own continuation, so no wrapper is made.
    if (this is CreateableLambda)
            return create(receiver, completion)
    val context = completion.context
    // The context is compared by identity, so only the EmptyCoroutineContext singleton picks the
    // context-free wrapper.
    return  if (context === EmptyCoroutineContext)
                    CreatedCoroutine(completion, receiver, this as Function2<Any?, Continuation<Any?>, Any?>)
                else
                    CreatedContextCoroutine(completion, context, this as Function2<Any?, Continuation<Any?>, Any?>, receiver)
}

/**
 * 인터셉터를 고려하는 [Continuation] 인스턴스를 반환합니다.
 */
public fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

/**
 * completion을 감싼 continuation으로 (suspend R.() -> T)를 바로 실행하고 그 결과를 반환합니다.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startUninterceptedOrReturn(receiver: R, completion: Continuation<T>): Any? {
    val context = completion.context
    val continuation: CreateableLambda =
        if (context === EmptyCoroutineContext)
            ReturningCoroutine(completion)
        else
            ReturningContextCoroutine(completion, context)
    // The block runs on the caller's thread and its own return value is passed back unchanged.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, continuation)
}
