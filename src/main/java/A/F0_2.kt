package A

/**
 * A lazy list's key lambda in its compiled form (kinds 1 and 12): the key of the item at an index is
 * [key] of that index and the item of [items] there.
 */
class F0_2(private val kind: Int, private val key: Function2<Any?, Any?, Any?>, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])!!
}
