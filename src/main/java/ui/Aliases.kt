package ui

/** The empty Modifier under the name the Quran settings card reads it by. */
object EmptyModifier {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
