package app.ui.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.ui.lists.EntryRow

/** The entries of the favourites tab ([allItems] is the whole list they come from). */
fun LazyListScope.favoriteEntries(
    items: List<Any?>,
    allItems: List<Any?>,
    onItemClick: (Any?, Any?) -> Unit,
    onItemAction: (Any?, Any?) -> Unit,
) {
    itemsIndexed(items) { _, item -> EntryRow(item, allItems.indexOf(item), onItemClick, onItemAction) }
}
