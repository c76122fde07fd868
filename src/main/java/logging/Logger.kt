package logging

/** Timber's Forest under the names the app reads it by. */
object Logger {
    @JvmField
    val tree: Logger2 = LoggerHolder.logger

    @JvmField
    val TREE: Logger2 = LoggerHolder.logger

    @JvmField
    val instance: Logger2 = LoggerHolder.logger
}
