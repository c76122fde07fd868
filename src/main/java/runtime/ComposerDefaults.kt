package runtime

object ComposerDefaults {
    /** What rememberedValue returns for an empty slot. */
    @JvmField
    val empty: Any? = androidx.compose.runtime.Composer.Empty
}
