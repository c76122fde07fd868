package H

/** LazyListScope under its obfuscated name. */
typealias k_2 = androidx.compose.foundation.lazy.LazyListScope
