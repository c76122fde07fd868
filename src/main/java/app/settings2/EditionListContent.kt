/*
 * Casts the received scope to LazyListScope and passes it four things: the items list size, an
 * IndexKey and an ItemContentType built over that same list, and an EditionListRow that carries
 * keys, itemContent, onSelect and selected, wrapped by g0.a_2.
 */
package app.settings2

import callbacks.ItemContentType
import keys.KeySelector
import lists.IndexKey
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyListScope

class EditionListContent(
    val items: ImmutableList<*>,
    val keys: ImmutableList<*>,
    val itemContent: Function1<*, *>,
    val onSelect: () -> Unit,
    val selected: Boolean
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val lazy = scope as LazyListScope
        val keySelector = KeySelector(8)
        val list: List<*> = items
        val size = list.size
        val key = IndexKey(24, keySelector, list)
        val contentType = ItemContentType(list, 1)
        val rowContent = EditionListRow(list, keys, itemContent, onSelect, selected)
        lazy.o(size, key, contentType, g0.a_2(-1091073711, rowContent, true))
    }
}
