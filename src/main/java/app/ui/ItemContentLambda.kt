package app.ui

/** A lazy list's item key: [keyOf] applied to the item at the index of [items] (an array or a list). */
class ItemContentLambda(private val kind: Int, private val keyOf: (Any?) -> Any, private val items: Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(if (items is Array<*>) items[index] else (items as List<*>)[index])
}
