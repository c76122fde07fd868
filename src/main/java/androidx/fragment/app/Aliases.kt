package androidx.fragment.app

import androidx.compose.runtime.Composer

/** ComposeNode's key-hash update under the name the Quran settings card calls it by. */
object FragmentComposeUtils {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) =
        a0_2.u(hash, composer, value, setter)
}
