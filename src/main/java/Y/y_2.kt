package Y

import androidx.compose.runtime.Composer

/** Grab-bag of Compose runtime statics under an obfuscated name; each member says what it stands for. */
object y_2 {
    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> C(calculation: () -> T): androidx.compose.runtime.State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    /** Updater.set: stores [value] in the node being emitted through [setter] when it is new or changed. */
    @JvmStatic
    fun <V> R(composer: Composer, value: V, setter: Function2<Any?, V, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, Any?>(value) { v -> setter.invoke(this, v) }
        }
    }

    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> K(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
