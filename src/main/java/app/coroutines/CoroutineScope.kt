package app.coroutines

/** kotlinx.coroutines' CoroutineScope under the name the merged client class reads it by. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
