package handlers

/** The content type of the nearby mosques' list items (kind 0): every row is a mosque row, one type. */
class MosqueContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
