package H

/** The lazy list scopes under their obfuscated names. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias k_2 = androidx.compose.foundation.lazy.LazyListScope
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
