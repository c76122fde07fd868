/*
 * Compose LazyListScope, the receiver of list-building blocks, under a local name.
 */
package app.lazy

typealias ListContentScope = androidx.compose.foundation.lazy.LazyListScope
