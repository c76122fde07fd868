package logging

import timber.log.Timber

/** The app's logger, a thin face over Timber: tag() names the next message's tag. */
class Logger2 {
    fun tag(tag: String): Logger2 {
        Timber.tag(tag)
        return this
    }

    fun setTag(tag: String): Logger2 = tag(tag)

    fun log(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    fun debug(message: String, vararg args: Any?) = log(message, *args)

    fun d(message: String) = log(message)

    fun logError(message: String, vararg args: Any?) {
        Timber.e(message, *args)
    }
}
