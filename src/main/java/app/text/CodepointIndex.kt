package app.text

/** A trie of emoji code-point sequences: each node maps the next code point to a child node. */
class CodepointIndex(initialCapacity: Int = 1) {
    val children = HashMap<Int, CodepointIndex>(initialCapacity)
    var item: MetadataItem? = null

    /** Files [metadataItem] under its code points [start]..[end]. */
    fun put(metadataItem: MetadataItem, start: Int, end: Int) {
        val node = children.getOrPut(metadataItem.getCodepointAt(start)) { CodepointIndex() }
        if (end > start) node.put(metadataItem, start + 1, end) else node.item = metadataItem
    }
}
