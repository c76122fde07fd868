package j6

/** kotlinx.collections.immutable's toImmutableList under its obfuscated name: a read-only copy. */
object b_2 {
    @JvmStatic
    fun <T> z(items: Iterable<T>): List<T> = items.toList()
}
