package androidx.fragment.app

import androidx.compose.runtime.Composer

/** Grab-bag of small helpers the decompiled code calls by this name. */
object a0_2 {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun y(prefix: String, value: Any?): String = prefix + value

    /** [value] followed by [suffix]. */
    @JvmStatic
    fun g(value: String, suffix: String): String = value + suffix

    /** [prefix] followed by the number [value]. */
    @JvmStatic
    fun e(value: Int, prefix: String): String = prefix + value

    /** The node's composite key hash is stored and handed to [setter] (ComposeNode's Updater.set). */
    @JvmStatic
    fun u(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(value)
        composer.apply<Int, Any?>(hash) { v -> setter.invoke(this, v) }
    }
}
