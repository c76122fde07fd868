/*
 * Compose LazyListState, which holds a lazy list's scroll position, under a local name.
 */
package app.lists

typealias ScrollListState = androidx.compose.foundation.lazy.LazyListState
