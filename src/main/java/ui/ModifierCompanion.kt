package ui

/** The empty Modifier. */
object ModifierCompanion {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
