package callbacks

/** A list item's callback (kinds 1 and 2, the Azkar items): hands what it receives on to [onClick]. */
class ForwardingCallback(private val kind: Int, private val onClick: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onClick as (Any?) -> Any?).invoke(value)
    }
}
