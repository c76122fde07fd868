package app.keys

/** A lazy list's item content type: one type for every item of [items]. */
class ItemTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
