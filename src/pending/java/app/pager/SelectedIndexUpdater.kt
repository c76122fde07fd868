package app.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * When the shown page differs from the selected item, selects the item of that page
 * (or PageItem.Prepair if there is none) and scrolls the list to it.
 */
suspend fun updateSelectedIndex(
    pagerState: LazyListState,
    selectedPageIndex: Int,
    selectedItem: MutableState<Any>
) {
    val selectedItemValue = selectedItem.value as PageItem
    // Nothing happens when the selection already matches the page, which avoids a redundant
    // scroll.
    if (selectedItemValue.index != selectedPageIndex) {
        // An index outside PageItem.items, including a negative one, selects PageItem.Prepair. The
        // list still scrolls to that index.
        val item = PageItem.items.getOrNull(selectedPageIndex)
        selectedItem.value = item ?: PageItem.Prepair
        pagerState.animateScrollToItem(selectedPageIndex)
    }
}
