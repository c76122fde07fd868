/*
 * Lists every entry of the whole list as an EntryRow.
 */
package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

/** Every entry of the list. */
fun LazyListScope.allEntries(
    allItems: List<Any?>,
    onItemClick: (Any?, Any?) -> Unit,
    onItemAction: (Any?, Any?) -> Unit,
) {
    // Here the index is the entry's own position in allItems.
    itemsIndexed(allItems) { index, item -> EntryRow(item, index, onItemClick, onItemAction) }
}
