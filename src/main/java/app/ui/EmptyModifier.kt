/*
 * Exposes the empty Modifier as a static field for Java-style callers.
 */
package app.ui

import androidx.compose.ui.Modifier

/** The empty Modifier. */
class EmptyModifier {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
