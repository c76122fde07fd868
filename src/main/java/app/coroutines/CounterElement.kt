package app.coroutines

/** A thread-context element of a coroutine context (ContextFoldFunction counts and finds them). */
typealias CounterElement = kotlinx.coroutines.ThreadContextElement<*>
