package jd

/** kotlinx.collections.immutable's ImmutableList under its obfuscated name. */
typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
