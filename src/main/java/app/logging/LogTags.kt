package app.logging

/** Log tag of the DI module's providers. */
object LogTags {
    const val tag = "ProvidersModule"
}
