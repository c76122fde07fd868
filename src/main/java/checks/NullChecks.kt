/*
 * Returns a non-null reference unchanged, throwing a message-less NullPointerException on null.
 */
package checks

/** Dagger's Preconditions.checkNotNull. */
object NullChecks {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()
}
