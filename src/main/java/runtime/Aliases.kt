package runtime

/** Composer under the names the Quran settings card casts it to. */
typealias ComposerApi = androidx.compose.runtime.Composer
typealias ComposerEngine = androidx.compose.runtime.Composer

/** State and MutableState under the names the decompiled screens use (values cast at the use). */
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
typealias ReadableState = androidx.compose.runtime.State<Any?>

/** Composer.Empty: what rememberedValue returns for an empty slot. */
object ComposerSlots {
    @JvmField
    val EMPTY: Any? = androidx.compose.runtime.Composer.Empty
}
