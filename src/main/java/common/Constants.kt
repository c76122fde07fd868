package common

/** Shared constants. KEY is read before the permission requests (the app-open-ad skip flag's key). */
object Constants {
    @JvmField
    val KEY: String = "KEY_SKIP_RESUME_AD"
}
