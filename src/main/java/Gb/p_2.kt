package Gb

/** NoWhenBranchMatchedException under its obfuscated name: a `when` over an enum met a value it has no branch for. */
class p_2(kind: Int = 0) : RuntimeException()
