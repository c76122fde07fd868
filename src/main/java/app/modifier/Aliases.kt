/*
 * Short names for the Compose UI Modifier type, its empty instance and the start horizontal
 * alignment.
 */
package app.modifier

typealias Modifier = androidx.compose.ui.Modifier

/** The empty Modifier. */
object ModifierCompanion {
    @JvmField val instance: Modifier = androidx.compose.ui.Modifier
}

object Alignments {
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
