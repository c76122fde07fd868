/*
 * Holds one shared Logger2 and forwards tag and log calls to it.
 */
package logging

object LoggerHolder {
    @JvmField
    val logger = Logger2()

    @JvmStatic
    fun tag(tag: String): Logger2 = logger.tag(tag)

    @JvmStatic
    fun log(message: String, vararg args: Any?) = logger.log(message, *args)
}
