package app.base

/** A coroutine's continuation as the compiled state machines pass it. */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
