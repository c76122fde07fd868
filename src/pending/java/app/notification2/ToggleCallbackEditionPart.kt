package app.notification2

// The mode-1 half of ToggleCallback (R8 merged it with the switch callback, mode 0, which stays in
// src/main/java): a Quran-settings edition row list. It stays here, verbatim, until the Quran
// settings pieces it uses (EditionItem, EditionListItem, IndexedElementLambda, ItemContentLambda)
// are in the build.
import app.map.listeners.ItemKeyLambda
import app.model.EditionItem
import app.settings2.EditionListItem
import app.settings2.IndexedElementLambda
import app.ui.ItemContentLambda
import g0.a_2
import H.LazyListScope

class ToggleCallbackEditionPart : Function1<Any?, Unit> {
    val mode: Int
    val callback: Function<*>
    val enabled: Boolean

    constructor(enabled: Boolean, callback: () -> Unit) {
        mode = 1
        this.enabled = enabled
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            else -> {
                // p1 must be a LazyListScope in this mode, or the cast throws ClassCastException.
                val scope = p1 as LazyListScope
                val items = EditionItem.values()
                val itemKey = ItemKeyLambda(6)
                // count, keys and content all read the same array, so every index stays within
                // range. An empty EditionItem gives zero items.
                val count = items.size
                val key = ItemContentLambda(22, itemKey, items)
                val contentType = IndexedElementLambda(items, 0)
                val content = EditionListItem(items, enabled, callback as () -> Unit)
                scope.items(count, key, contentType, a_2(1600639390, content, true))
            }
        }
    }
}
