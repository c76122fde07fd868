package md

/** kotlinx.coroutines.Deferred. */
typealias D_2<T> = kotlinx.coroutines.Deferred<T>
