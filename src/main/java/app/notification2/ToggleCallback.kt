/*
 * One callback class with two modes, fixed by constructor parameter order. Mode 0 sends the
 * negation of the captured enabled to a Boolean callback. Mode 1 fills a LazyListScope with one
 * item per EditionItem value, and every item gets the same enabled flag and click callback.
 */
package app.notification2

import app.map.listeners.ItemKeyLambda
import app.model.EditionItem
import app.settings2.EditionListItem
import app.settings2.IndexedElementLambda
import app.ui.ItemContentLambda
import g0.a_2
import androidx.compose.foundation.lazy.LazyListScope

// mode 0: switch callback that flips [enabled]; mode 1: LazyRow content listing every EditionItem
class ToggleCallback : Function1<Any?, Unit> {
    val mode: Int
    val callback: Function<*>
    val enabled: Boolean

    /**
     * (callback, enabled) gives mode 0 and (enabled, callback) gives mode 1. The callback must
     * have the function type its mode expects, or the cast in invoke throws.
     */
    constructor(callback: (Boolean) -> Unit, enabled: Boolean) {
        mode = 0
        this.callback = callback
        this.enabled = enabled
    }

    constructor(enabled: Boolean, callback: () -> Unit) {
        mode = 1
        this.enabled = enabled
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            // p1 is ignored, and enabled is never changed, so every call sends the same value. For
            // example, enabled true sends false on each call.
            0 -> {
                (callback as (Boolean) -> Unit).invoke(!this.enabled)
            }
            else -> {
                val scope = p1 as LazyListScope
                // The count, key, content type and item content are all built from this one array,
                // so they always agree on size and order.
                val items = EditionItem.values()
                val itemKey = ItemKeyLambda(6)
                val count = items.size
                val key = ItemContentLambda(22, itemKey, items)
                val contentType = IndexedElementLambda(items, 0)
                val content = EditionListItem(items, enabled, callback as () -> Unit)
                scope.items(count, key, contentType, a_2(1600639390, content, true))
            }
        }
    }
}
