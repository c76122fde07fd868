package handlers

/** An item's click (kind 14, an Azkar chapter): hands [item] to [onClick]. */
class ItemHandler(private val kind: Int, private val onClick: Function1<*, *>, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(item)
    }
}
