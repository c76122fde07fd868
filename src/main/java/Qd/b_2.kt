package Qd

import timber.log.Timber

/** Timber's Forest under its obfuscated name: a.e(tag) names the next message's tag, a.a logs it (debug), a.b logs an error. */
object b_2 {
    @JvmField
    val a = Forest()

    class Forest {
        fun e(tag: String) {
            Timber.tag(tag)
        }

        fun a(message: String, vararg args: Any?) {
            Timber.d(message, *args)
        }

        fun b(message: String, vararg args: Any?) {
            Timber.e(message, *args)
        }
    }
}
