package actions

/** A list row's click (kind 1, a mosque row): hands the row's [item] to [onClick]. */
class BoundCallback(private val kind: Int, private val onClick: Any, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(item)
    }
}
