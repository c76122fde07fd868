/*
 * Renders one row of the language list for a composer. It reads the Language at the given index
 * from vt and marks the row selected when its code equals screenshotLevel. LanguageItem then gets
 * a click callback built from viewpager and that language, stored in the composer's remembered
 * slot.
 */
package app.language

import app.callbacks.WrappedContinuationFunction
import app.compose.Composables
import app.compose.UiComposer
import app.compose.UiComposerImpl
import app.functions.AnimatedContentLambda
import app.util.AppUtils
import app.lazy.ListItemScope
import app.snapshot.SnapshotList
import com.pridatra.muslimprayer.domain.model.Language
import kotlin.jvm.internal.Lambda

class LanguageItemContent(
    val vt: SnapshotList<Language>,
    val screenshotLevel: String,
    val viewpager: (Language) -> Unit,
) : Lambda<Any?>(4), AnimatedContentLambda {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val item = p1 as ListItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as UiComposer
        val sourceInformationMarker = (p4 as Number).toInt()
        // If the caller left the bits under mask 6 unset, the item's change state goes there: 4
        // when the composer reports item changed, 2 when not.
        val changed: Int =
            if ((sourceInformationMarker and 6) == 0) {
                (if ((composer as UiComposerImpl).changed(item)) 4 else 2) or sourceInformationMarker
            } else {
                sourceInformationMarker
            }

        // The index's state goes into the 0x30 bits the same way: 32 for changed, 16 for
        // unchanged. With a marker of 0 and nothing changed, dirty is 2 or 16, which is 18.
        val dirty: Int =
            if ((sourceInformationMarker and 0x30) == 0) {
                changed or (if ((composer as UiComposerImpl).changed(index)) 32 else 16)
            } else {
                changed
            }

        // Skip when no inputs changed and the composer allows skipping.
        if ((dirty and 0x93) == 146 && (composer as UiComposerImpl).skipping) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val lang: Language = vt[index]
            val composerImpl = composer as UiComposerImpl
            // The replace group keeps the remembered slot below tied to this row; endReplaceGroup
            // closes it after LanguageItem.
            composerImpl.startReplaceGroup(633130186)
            val equals: Boolean = lang.code == screenshotLevel
            val onSelect = viewpager
            val changedComposer: Boolean = composerImpl.changed(onSelect) or composerImpl.changed(lang)
            var onClick: Any? = composerImpl.rememberedValue()
            // emptySlot means nothing is stored yet, so the first pass always builds the callback;
            // later passes rebuild it only when viewpager or the language changed.
            if (changedComposer || onClick === Composables.emptySlot) {
                onClick = WrappedContinuationFunction(4, onSelect, lang)
                composerImpl.updateRememberedValue(onClick)
            }
            AppUtils.LanguageItem(
                lang,
                equals,
                onClick as () -> Unit,
                composerImpl,
                0,
            )
            composerImpl.endReplaceGroup()
        }
        return Unit
    }
}
