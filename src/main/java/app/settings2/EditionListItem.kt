/*
 * Composes one lazy-list item by index. The entry is read as an EditionItem and marked selected
 * when its value equals that of the EditionItem held in AppSettings.readerTheme. It then goes,
 * with enabled, onClick and a remembered ItemCallback, to EditionRows.EditionItemRow inside one
 * replaceable group.
 */
package app.settings2

import callbacks.ItemCallback
import components.EditionRows
import kotlin.jvm.internal.Lambda
import model.EditionItem
import app.settings.AppSettings
import androidx.compose.foundation.lazy.LazyItemScope

class EditionListItem(
    val items: Array<*>,
    val enabled: Boolean,
    val onClick: () -> Unit
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        val itemScope = scope as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Scope bits 0x6 are filled in here only if the caller left them zero: 4 when the scope
        // changed, 2 when not. Index bits use 32 and 16 in the same way. With changed 0 and
        // nothing changed, dirty is 2 or 16 = 18, and 18 and 0x93 is 18, not 146, so skipping also
        // needs bit 0x80 from the caller.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips the item when nothing it reads has changed
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val current = items[index] as EditionItem
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(1652545723)
            val isSelected = current.value == (AppSettings.readerTheme.value as EditionItem).value
            val changedItem = composerImpl.changed(current)
            var onSelect = composerImpl.rememberedValue()
            // ItemCallback is rebuilt only when the entry differs from the last pass or the slot
            // still holds the Y.m.a object.
            if (changedItem || onSelect === Y.m.a) {
                onSelect = ItemCallback(current, 4)
                composerImpl.updateRememberedValue(onSelect)
            }
            EditionRows.EditionItemRow(current, isSelected, enabled, onSelect as Function0<*>, onClick, composerImpl, 0)
            composerImpl.endReplaceableGroup()
        }
    }
}
