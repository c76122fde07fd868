package Rb

/** Function3 under its obfuscated name. */
typealias n_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
