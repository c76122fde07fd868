package runtime

/** Composer.Empty: what rememberedValue returns for an empty slot. */
object Composables {
    @JvmField
    val EMPTY: Any? = androidx.compose.runtime.Composer.Empty

    @JvmField
    val Empty: Any? = androidx.compose.runtime.Composer.Empty
}
