package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Scrolls the pager to the page of the selected item.
 */
suspend fun scrollToSelected(
    listState: PagerState,
    selectedItem: MutableState<Any>
) {
    // Throws ClassCastException unless the selected value is a PageItem. The scroll is animated
    // rather than a jump.
    val selectedItemValue = selectedItem.value as PageItem
    val index = selectedItemValue.index
    listState.animateScrollToPage(index)
}
