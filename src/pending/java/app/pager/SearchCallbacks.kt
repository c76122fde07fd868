/*
 * Routes one argument into a shared MutableState according to the type fixed at construction. Each
 * invoke casts the argument to the type its branch expects, so a mismatched or null argument
 * throws at the cast.
 */
package app.pager

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.counter.Counter

/**
 * Callbacks working on a single state.
 * Type 0 fills a LazyRow with the page items, 1->5 store a Counter,
 * 6 stores the new text, else stores a Boolean.
 */
class SearchCallbacks(
    private val stateValue: MutableState<Any?>,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val scope = param as LazyListScope
                val items = PageItem.items
                // Keys come from each PageItem id and must be unique across items, or the lazy
                // list throws; stateValue is handed on to the item content and is not written
                // here.
                scope.items(
                    count = items.size,
                    key = { index -> items[index].id },
                    contentType = { null },
                    itemContent = QuranPageScreenComposable(
                        pageList = items,
                        state = stateValue,
                        index = 1
                    )
                )
            }
            // Types 1 to 5 behave the same way, replacing the stored value with the Counter.
            1 -> {
                val active = param as Counter
                stateValue.value = active
            }
            2 -> {
                val active = param as Counter
                stateValue.value = active
            }
            3 -> {
                val active = param as Counter
                stateValue.value = active
            }
            4 -> {
                val active = param as Counter
                stateValue.value = active
            }
            5 -> {
                val active = param as Counter
                stateValue.value = active
            }
            6 -> {
                val model = param as String
                stateValue.value = model
            }
            else -> {
                // Type 7 and any other value, including negatives, land here.
                val chinese = param as Boolean
                stateValue.value = chinese
            }
        }
    }
}
