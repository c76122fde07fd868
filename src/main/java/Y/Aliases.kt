package Y

/** MutableState under its obfuscated name. */
typealias h0_2<T> = androidx.compose.runtime.MutableState<T>

/** State under its obfuscated names. */
typealias f0_2<T> = androidx.compose.runtime.State<T>
typealias i1_2<T> = androidx.compose.runtime.State<T>

/** MutableLongState under its obfuscated name. */
typealias n0_2 = androidx.compose.runtime.MutableLongState

/** The type of Composer.Empty (what rememberedValue returns for an empty slot) under its obfuscated name. */
typealias b0_2 = Any?

/** CompositionLocalMap under its obfuscated name. */
typealias t0_2 = androidx.compose.runtime.CompositionLocalMap
