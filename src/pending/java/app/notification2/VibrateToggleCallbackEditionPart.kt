package app.notification2

// The mode-1 half of VibrateToggleCallback (R8 merged it with the vibrate switch callback, mode 0,
// which stays in src/main/java): a Quran-settings edition row list. It stays here, verbatim, until
// the Quran settings pieces it uses (EditionList, EditionEntry, EditionSelectableItem,
// IndexedElementLambda, ItemContentLambda) are in the build.
import app.data.EditionList
import app.map.listeners.ItemKeyLambda
import app.model.EditionEntry
import app.settings2.EditionSelectableItem
import app.settings2.IndexedElementLambda
import app.ui.ItemContentLambda
import g0.a_2
import H.LazyListScope

class VibrateToggleCallbackEditionPart : Function1<Any?, Unit> {
    val mode: Int
    val source: Any?
    val enabled: Boolean
    val payload: Any?

    constructor(editionList: EditionList, enabled: Boolean, onClick: () -> Unit) {
        mode = 1
        this.source = editionList
        this.enabled = enabled
        this.payload = onClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            else -> {
                // p1 must be a LazyListScope in this mode, or the cast throws ClassCastException.
                val scope = p1 as LazyListScope
                // A fresh array is built on each call. Count, keys and content all read this one
                // array, so indices cannot run past it.
                val entries = EditionEntry.entries.toTypedArray()
                val itemKey = ItemKeyLambda(7)
                val count = entries.size
                val key = ItemContentLambda(23, itemKey, entries)
                val contentType = IndexedElementLambda(entries, 1)
                val enabled = this.enabled
                val onClick = payload as () -> Unit
                val editionList = source as EditionList
                val content = EditionSelectableItem(entries, editionList, enabled, onClick)
                scope.items(count, key, contentType, a_2(1600639390, content, true))
            }
        }
    }
}
