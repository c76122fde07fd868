/*
 * Maps a stored surah row to the domain Surah and draws two conditional dialogs plus a thin Text
 * wrapper, each as a hand-driven Compose restart group. Each dialog method folds the caller's
 * changed flags into a dirty mask and skips its body when every slot reads unchanged and the
 * composer is skipping. Otherwise it emits its dialog window only while its show condition holds.
 * On exit it registers an updateScope lambda that calls the same method again with the same
 * arguments and bit 0 of changed set.
 */
package com.facebook.applinks

import app.composable.ComposableLambdas
import app.model.SurahEntity
import androidx.compose.ui.window.DialogProperties
import com.pridatra.muslimprayer.domain.model.quran.Edition
import confirm.DismissAction
import defaults.NoOpAction
import editiondialog.EditionDialogContent
import popup.PopupDialogs
import premium.DialogButtons
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.Slots
import com.pridatra.muslimprayer.domain.model.quran.Surah

/**
 * The in-build part of the grab-bag com/facebook/applinks/b_2.kt (left in src/pending/java: library code that
 * nothing in the build calls), holding the members the app calls: the surah row -> Surah mapper, and
 * the Tarawih guide's finish dialog (f) and the translation screen's edition dialog (a).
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
        // Only text, modifier, lineHeight and style reach material3 Text, and a null style falls
        // back to LocalTextStyle.current; color, maxLines and the other arguments have no effect.
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(
                text, modifier, lineHeight = lineHeight,
                style = style ?: androidx.compose.material3.LocalTextStyle.current,
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Arguments go to Surah by position in this order: id, names, revelationType, count, favorite.
     * Any reorder must follow the Surah constructor's parameter order.
     */
    @JvmStatic
    fun H(entity: SurahEntity): Surah {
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

    @JvmStatic
    fun f(show: Boolean, onDismiss: Function0<Unit>, onConfirm: Function0<Unit>, parentComposer: ComposeContext, changed: Int) {
        val composer = parentComposer as ComposeContextImpl
        composer.startRestartGroup(-614604377)
        // show's slot is 4 when the composer reports a new value and 2 when it is the same. A
        // nonzero slot already set by the caller is kept as it is; the other two parameters use
        // 32/16 and 256/128 the same way.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(show)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
        }
        // 0x93 picks bit 0 and the "same" bit of each of the three slots, and 146 is 2+16+128. The
        // body is skipped only if all three are unchanged and bit 0 is clear. Example: a new show
        // value puts 4 in the first slot, so the mask gives 144 and the dialog is recomposed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = Slots.empty
            if (show) {
                composer.startReplaceGroup(-2138249136)
                // The remembered DismissAction is rebuilt only when onDismiss's slot is 32 (a new
                // instance) or on first composition. Otherwise the same wrapper is handed to the
                // window again.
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

    @JvmStatic
    fun a(show: Boolean, edition: Edition?, onDismiss: Function0<Unit>, parentComposer: ComposeContext, changed: Int) {
        var dismiss = onDismiss
        val composer = parentComposer as ComposeContextImpl
        composer.startRestartGroup(-467507102)
        val dirty0 = if ((changed and 6) == 0) (if (composer.changed(show)) 4 else 2) or changed else changed
        // onDismiss's slot is forced to 0x180, which sets its "same" bit. The skip test therefore
        // depends only on show and edition.
        val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(edition)) 32 else 16) else dirty0) or 0x180
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val empty = Slots.empty
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                var defaultDismiss = composer.rememberedValue()
                if (defaultDismiss === empty) {
                    defaultDismiss = NoOpAction(6)
                    composer.updateRememberedValue(defaultDismiss)
                }
            }
            composer.endDefaults()
            // A null edition hides the dialog even while show is true, because
            // EditionDialogContent is built from it.
            if (show && edition != null) {
                composer.startReplaceGroup(1151906945)
                val dismissChanged = (dirty and 0x380) == 256
                var onDismissRequest = composer.rememberedValue()
                if (dismissChanged || onDismissRequest === empty) {
                    onDismissRequest = DismissAction(dismiss, 18)
                    composer.updateRememberedValue(onDismissRequest)
                }
                // Unlike f, this window gets DialogProperties that turn off dismissal by back
                // press and by tapping outside.
                PopupDialogs.dialogWindow(
                    onDismissRequest as Function0<Unit>,
                    DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                    ComposableLambdas.rememberLambda(-625968272, EditionDialogContent(edition, 4), composer),
                    composer,
                    432,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1153035159)
                composer.endReplaceGroup()
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ -> a(show, edition, dismiss, c, changed or 1) }
    }
}
