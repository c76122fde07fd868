package app.keys

/** A lazy list's item key: [keyOf] applied to the item at the index (kind 4). */
class ItemKeyLambda(
    private val kind: Int,
    private val keyOf: (Any?, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(null, items[index]) ?: index
}
