/*
 * One callback class serving two roles by mode. Mode 0 handles the vibrate toggle for
 * NotificationCardContent; mode 1 fills a LazyListScope with one item per EditionEntry. The source
 * and payload fields change meaning with the mode, so their casts in invoke hold only for the
 * constructor that set them.
 */
package app.notification2

import app.data.EditionList
import app.map.listeners.ItemKeyLambda
import app.model.EditionEntry
import app.settings2.EditionSelectableItem
import app.settings2.IndexedElementLambda
import app.ui.ItemContentLambda
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import g0.a_2
import androidx.compose.foundation.lazy.LazyListScope

// mode 0: vibrate switch callback, mode 1: LazyRow content listing every EditionEntry
class VibrateToggleCallback : Function1<Any?, Unit> {
    val mode: Int
    /**
     * Holds the Boolean callback in mode 0 and the EditionList in mode 1.
     */
    val source: Any?
    val enabled: Boolean
    /**
     * Holds the NotificationConfig in mode 0 and the click callback in mode 1.
     */
    val payload: Any?

    constructor(editionList: EditionList, enabled: Boolean, onClick: () -> Unit) {
        mode = 1
        this.source = editionList
        this.enabled = enabled
        this.payload = onClick
    }

    constructor(enabled: Boolean, callback: (Boolean) -> Unit, config: NotificationConfig) {
        mode = 0
        this.enabled = enabled
        this.source = callback
        this.payload = config
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The value in p1 is ignored. The new value is the negation of the captured
                // config.isVibrate, and nothing is sent while enabled is false. Example: isVibrate
                // true sends false.
                if (this.enabled) {
                    val config = payload as NotificationConfig
                    (source as (Boolean) -> Unit).invoke(!config.isVibrate)
                }
            }
            else -> {
                val scope = p1 as LazyListScope
                // entries is copied into an array once, so the same array feeds count, key,
                // content type and item content.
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
