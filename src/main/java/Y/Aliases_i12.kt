package Y

/** The type of Composer.Empty (what rememberedValue returns for an empty slot) under its obfuscated name. */
typealias b0_2 = Any?

/** CompositionLocalMap under its obfuscated name. */
typealias t0_2 = androidx.compose.runtime.CompositionLocalMap
