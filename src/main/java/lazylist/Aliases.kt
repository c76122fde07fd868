package lazylist

/** LazyItemScope under the name the list items use. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
