package ui

/** The alignments under the name the decompiled layouts use. */
typealias Alignment = Alignments

/** The empty Modifier under the name the Quran settings card reads it by. */
object EmptyModifier {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
