/*
 * Renders one row of a lazy list by index, with kind choosing the row type. Kind 0 reads a
 * MosquesVenue and binds the click handler to that venue. Every other kind reads an AzkarConsume
 * and wraps the handler in a ForwardingCallback whose first argument is 1 or 2. Each branch first
 * folds the scope and index comparisons into a dirty mask and skips when nothing changed.
 * Otherwise it caches the wrapped callback in the composer's remembered slot, so recomposition
 * reuses it. The list, kind and handler are fixed at construction; only scope, index, composer and
 * flags arrive with each call.
 */
package app.ui.compose

import actions.BoundCallback
import android.support.v4.media.session.a_2
import callbacks.ForwardingCallback
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.domain.model.AzkarConsume
import functions.AnimatedContentLambda
import kotlin.jvm.internal.Lambda
import lazylist.ItemScope
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import widgets.Widgets

/**
 * Item content for an indexed lazy list: a mosque venue (kind 0) or an azkar entry (other kinds).
 */
class IndexedItemContent(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
    @JvmField val onClick: Function1<*, *>
) : Lambda<Any?>(4), AnimatedContentLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // Collect which inputs changed so the item can be skipped when nothing did
                var dirty = changed
                // Mask 6 carries the scope's status. When the caller left it zero, the composer
                // compares the scope itself and records 4 for changed or 2 for unchanged.
                if (changed and 6 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // The index works the same way in mask 0x30: 32 means changed, 16 unchanged.
                if (changed and 0x30 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(index)) 32 else 16
                }
                // 0x93 keeps bits 0, 1, 4 and 7, and the result is 146 only when scope is
                // unchanged (2), index is unchanged (16), bit 7 is already set by the incoming
                // flags and bit 0 is clear. For example, changed = 128 with both comparisons equal
                // gives 128|2|16 = 146.
                if (dirty and 0x93 == 146 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // An index outside the list throws at the lookup below, and a list element of
                    // another type fails the cast.
                    @Suppress("UNCHECKED_CAST")
                    val itemVenue = items[index] as MosquesVenue
                    val realComposer = composer as ComposerImpl
                    realComposer.startReplaceableGroup(-234729031)
                    // Both the handler and the venue are keys because BoundCallback is built from
                    // both, so a change in either replaces the cached callback.
                    val changedKey = realComposer.changed(onClick) or realComposer.changed(itemVenue)
                    var onVenueClick = realComposer.rememberedValue()
                    // Empty is the slot's value before anything was remembered, so the first
                    // composition always builds the callback.
                    if (changedKey || onVenueClick == Composables.Empty) {
                        onVenueClick = BoundCallback(1, onClick, itemVenue)
                        realComposer.updateRememberedValue(onVenueClick)
                    }
                    a_2.d(itemVenue, onVenueClick as Function0<*>, realComposer, 0)
                    realComposer.endReplaceableGroup(false)
                }
                return Unit
            }

            1 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val azkarItem = items[index] as AzkarConsume
                    val realComposer = composer as ComposerImpl
                    realComposer.startReplaceableGroup(-2008023706)
                    // Only the handler is a key, since ForwardingCallback here is built from the
                    // handler alone and not from the list item.
                    val changedKey = realComposer.changed(onClick)
                    var onAzkarClick = realComposer.rememberedValue()
                    if (changedKey || onAzkarClick == Composables.Empty) {
                        onAzkarClick = ForwardingCallback(1, onClick)
                        realComposer.updateRememberedValue(onAzkarClick)
                    }
                    Widgets.AzkarConsumeItem(azkarItem, onAzkarClick as Function1<*, *>, realComposer, 0)
                    realComposer.endReplaceableGroup(false)
                }
                return Unit
            }

            else -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(index)) 32 else 16
                }
                if (dirty and 0x93 == 146 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val azkarItem = items[index] as AzkarConsume
                    val realComposer = composer as ComposerImpl
                    // This branch differs from kind 1 only in its group key and in the first
                    // ForwardingCallback argument, 2 instead of 1.
                    realComposer.startReplaceableGroup(-2006898778)
                    val changedKey = realComposer.changed(onClick)
                    var onAzkarClick = realComposer.rememberedValue()
                    if (changedKey || onAzkarClick == Composables.Empty) {
                        onAzkarClick = ForwardingCallback(2, onClick)
                        realComposer.updateRememberedValue(onAzkarClick)
                    }
                    Widgets.AzkarConsumeItem(azkarItem, onAzkarClick as Function1<*, *>, realComposer, 0)
                    realComposer.endReplaceableGroup(false)
                }
                return Unit
            }
        }
    }
}
