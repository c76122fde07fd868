/*
 * Builds the lazy-list content for quranGrid. It registers one item per element, with keys and
 * content types derived from the list, and each item is drawn through LazyItemContent.
 */
package app.compass.ui

import V.p0_2
import androidx.compose.foundation.lazy.LazyListScope
import app.map.listeners.ItemKeySelector
import app.ui.compose.IndexAccessLambda

private class LazyListBuilder(
    private val quranGrid: List<Any>,
    private val current: List<Any>,
    private val onGoVerse: (Any, Any) -> Unit,
    private val onOpenVerses: (Any, Int) -> Unit,
    val mode: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        val listItems = quranGrid
        // Mode 0 renders its items with LazyItemContent mode 1, which gives the surah branch. Any
        // other mode uses mode 2, which gives the juz branch.
        if (mode == 0) {
            lazyScope.items(
                count = listItems.size,
                key = p0_2(
                    26,
                    ItemKeySelector(22),
                    listItems,
                ),
                contentType = IndexAccessLambda(listItems, 9),
            ) { idx ->
                with(LazyItemContent(listItems, current, onGoVerse, onOpenVerses, 1)) {
                    // this@items is the item's LazyItemScope, which the extension invoke needs. A
                    // new LazyItemContent is created each time an item is composed.
                    this@items.invoke(idx)
                }
            }
        } else {
            lazyScope.items(
                count = listItems.size,
                key = p0_2(
                    27,
                    ItemKeySelector(23),
                    listItems,
                ),
                contentType = IndexAccessLambda(listItems, 10),
            ) { idx ->
                with(LazyItemContent(listItems, current, onGoVerse, onOpenVerses, 2)) {
                    // This is the same dispatch as the mode 0 branch, but here each element is
                    // drawn as a juz item.
                    this@items.invoke(idx)
                }
            }
        }
    }
}
