/*
 * Composes one selectable entry of a lazy list. The entry at the index is read as an EditionEntry.
 * Its checked flag comes from a remembered State wrapping EntryCheckedState over selected, keys
 * and the entry, and it is current when its identifier matches AppSettings.reciter. Two remembered
 * callbacks, an ItemCallback and an ItemClickAction wrapping onClick, go with those flags to
 * EditionRows.EditionEntryRow.
 */
package app.settings2

import Y.y_2
import actions.ItemClickAction
import callbacks.ItemCallback
import components.EditionRows
import kotlin.jvm.internal.Lambda
import model.EditionEntry
import app.settings.AppSettings
import androidx.compose.foundation.lazy.LazyItemScope

class EditionSelectableItem(
    val items: Array<*>,
    val keys: lists.EditionList,
    val selected: Boolean,
    val onClick: () -> Unit
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        val itemScope = scope as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Dirty bits follow the same scheme as the other lazy items: scope gives 4 or 2, index
        // gives 32 or 16, and the body is skipped only when the masked value is 146.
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
            val edition = items[index] as EditionEntry
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(1663756749)
            val changedKeys = composerImpl.changed(keys)
            val changedInputs = changedKeys or composerImpl.changed(selected)
            // Remembered values are read in a fixed order: checked state, then select callback,
            // then click callback. Each rememberedValue call takes the next slot, so adding or
            // reordering one shifts the others.
            var checkedState = composerImpl.rememberedValue()
            val empty = Y.m.a
            if (changedInputs || checkedState === empty) {
                checkedState = y_2.C(EntryCheckedState(selected, keys, edition, 0))
                composerImpl.updateRememberedValue(checkedState)
            }
            val checkedHolder = checkedState as androidx.compose.runtime.State<*>
            // The cast throws if AppSettings.reciter holds null or anything other than an
            // EditionEntry.
            val isCurrent = edition.identifier == (AppSettings.reciter.value as EditionEntry).identifier
            val checked = checkedHolder.value as Boolean
            val changedEdition = composerImpl.changed(edition)
            var onSelect = composerImpl.rememberedValue()
            if (changedEdition || onSelect === empty) {
                onSelect = ItemCallback(edition, 5)
                composerImpl.updateRememberedValue(onSelect)
            }
            // edition is compared again instead of reusing changedEdition because each changed
            // call records into its own slot, and later comparisons depend on that sequence.
            val changedEditionForClick = composerImpl.changed(edition)
            val changedClick = changedEditionForClick or composerImpl.changed(onClick)
            var onEntryClick = composerImpl.rememberedValue()
            if (changedClick || onEntryClick === empty) {
                onEntryClick = ItemClickAction(2, edition, onClick)
                composerImpl.updateRememberedValue(onEntryClick)
            }
            EditionRows.EditionEntryRow(
                edition, isCurrent, checked, onSelect as Function0<*>, onEntryClick as Function0<*>, composerImpl, 0
            )
            composerImpl.endReplaceableGroup()
        }
    }
}
