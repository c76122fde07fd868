package Y

/** Composer.Empty under its obfuscated name: what rememberedValue returns for an empty slot. */
object m {
    @JvmField
    val a: Any? = androidx.compose.runtime.Composer.Empty
}
