package com.facebook.applinks

import app.composable.ComposableLambdas
import app.model.SurahEntity
import confirm.DismissAction
import popup.PopupDialogs
import premium.DialogButtons
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.Slots
import com.pridatra.muslimprayer.domain.model.quran.Surah

/**
 * The in-build part of the grab-bag com/facebook/applinks/b_2.kt (left in src/pending/java: library code that
 * nothing in the build calls), holding the members the app calls: the surah row -> Surah mapper, and
 * the Tarawih guide's finish dialog (f).
 * That form read entity.number / numberOfAyahs / editionIdentifier, names SurahEntity never had; it reads
 * id / count / favorite here.
 */
object b_2 {
    /**
     * material3 Text of an AnnotatedString in the compiled form the Quran reader's ayah rows call; they set
     * the modifier, the text, the line height and the style (the default mask leaves the rest at the defaults).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: androidx.compose.ui.Modifier, text: androidx.compose.ui.text.AnnotatedString, color: Long, fontSize: Long,
        fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: androidx.compose.ui.unit.TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: androidx.compose.ui.text.TextStyle?, extra: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(
                text, modifier, lineHeight = lineHeight,
                style = style ?: androidx.compose.material3.LocalTextStyle.current,
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    fun H(entity: SurahEntity): Surah {
        // Field-for-field copy. The argument order must match the Surah constructor.
        return Surah(
            entity.id,
            entity.name,
            entity.englishName,
            entity.englishNameTranslation,
            entity.revelationType,
            entity.count,
            entity.favorite
        )
    }

    // Confirmation dialog shown while show is true. Its buttons receive both onConfirm and
    // onDismiss.
    @JvmStatic
    fun f(show: Boolean, onDismiss: Function0<Unit>, onConfirm: Function0<Unit>, parentComposer: ComposeContext, changed: Int) {
        val composer = parentComposer as ComposeContextImpl
        composer.startRestartGroup(-614604377)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(show)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
        }
        // 0x93 selects bit 0 and the "same" bits of all three slots. 146 means nothing changed
        // and no run is forced.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = Slots.empty
            if (show) {
                // Each branch has its own group key, so hiding the dialog discards its
                // remembered values.
                composer.startReplaceGroup(-2138249136)
                // The dismiss wrapper is rebuilt only when onDismiss's slot reads "different"
                // (32).
                val dismissChanged = (dirty and 0x70) == 32
                var onDismissRequest = composer.rememberedValue()
                if (dismissChanged || onDismissRequest === empty) {
                    onDismissRequest = DismissAction(onDismiss, 8)
                    composer.updateRememberedValue(onDismissRequest)
                }
                PopupDialogs.dialogWindow(
                    onDismissRequest as Function0<Unit>,
                    null,
                    ComposableLambdas.rememberLambda(-493235111, DialogButtons(onConfirm, onDismiss, 1), composer),
                    composer,
                    384,
                    2
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2136025382)
                composer.endReplaceGroup()
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ -> f(show, onDismiss, onConfirm, c, changed or 1) }
    }
}
