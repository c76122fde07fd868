package app.collections

/** The reader's pages as an immutable list (kotlinx.collections.immutable). */
typealias ImmutableItems = kotlinx.collections.immutable.ImmutableList<*>
