package ui

/** The alignments under the name the decompiled layouts use. */
typealias Alignment = Alignments
