package runtime

/** State and MutableState under the names the decompiled screens use. */
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
