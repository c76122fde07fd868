package runtime

/** Composer under the names the dialog code of com.facebook.applinks.b_2 uses. */
typealias ComposeContext = androidx.compose.runtime.Composer
typealias ComposeContextImpl = androidx.compose.runtime.Composer

/** Composer.Empty: what rememberedValue returns for an empty slot. */
object Slots {
    @JvmField
    val empty: Any? = androidx.compose.runtime.Composer.Empty
}
