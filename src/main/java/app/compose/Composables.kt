package app.compose

/** The composer's empty-slot marker. */
object Composables {
    val emptySlot: Any = androidx.compose.runtime.Composer.Empty
    val Empty: Any = androidx.compose.runtime.Composer.Empty
}
