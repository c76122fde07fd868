/*
 * Throws IllegalStateException with the given message when the expression is false.
 */
package checks

/** Hilt's Preconditions.checkState. */
object Checks {
    @JvmStatic
    fun checkState(expression: Boolean, errorMessage: String) {
        if (!expression) throw IllegalStateException(errorMessage)
    }
}
