package g4

/** Grab-bag of library statics under an obfuscated name; each member says what it stands for. */
object d_2 {
    /** Dagger's Preconditions.checkNotNullFromProvides. */
    @JvmStatic
    fun <T> l(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
