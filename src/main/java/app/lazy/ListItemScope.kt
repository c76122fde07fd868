/*
 * Compose LazyItemScope, the receiver of each lazy item's content, under a local name.
 */
package app.lazy

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
