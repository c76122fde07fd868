package app.settings2

/** A lazy list's content type for the item at an index of [items]: all items share one (null). */
class IndexedElementLambda(private val items: Any, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
