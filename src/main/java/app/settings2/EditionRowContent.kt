/*
 * Composes one edition row. It is a clickable horizontal row holding the ic_edition_book drawable,
 * a text column with the English name and a language line, and then either an element fed by
 * ItemCheckAction or the ic_setting_lock drawable, depending on selected. Layout nodes are opened
 * and filled directly against the composer, so three nested nodes are started and must be closed
 * in reverse order. Click and check callbacks and the downloaded flag are cached in remembered
 * slots and rebuilt only when their inputs change.
 */
package app.settings2

import B6.D0_2
import G.D_2
import G.k0_2
import G.n0_2
import V.h2_2
import Y.y_2
import actions.ItemCheckAction
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import com.pridatra.muslimprayer.domain.model.quran.Edition
import java.util.Locale
import r0.v_2
import app.settings.AppSettings
import app.theme.AppColors
import app.theme.AppTypography
import toggles.ClickCallback
import androidx.compose.foundation.shape.CircleShape
import com.pridatra.muslimprayer.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class EditionRowContent(
    val selected: Boolean,
    val onSelect: () -> Unit,
    val edition: Edition,
    val onDelete: () -> Unit
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when bits 0x11 of changed equal 16 and the composer is
        // skipping; any other mask recomposes the whole row.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val rowModifier = d_2.h(d_2.f(modifier, 1.0f), 48f)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Boolean or does not short-circuit, so both changed calls run on every pass.
            // Compose's changed also stores the new value, so skipping the second call would leave
            // its stored value stale.
            val changedSelected = composerImpl.changed(selected)
            val changedInputs = changedSelected or composerImpl.changed(onSelect)
            var onRowClick = composerImpl.rememberedValue()
            val empty = Y.m.a
            // ClickCallback is rebuilt only when selected or onSelect changed, or when the slot
            // still holds the empty object.
            if (changedInputs || onRowClick === empty) {
                onRowClick = ClickCallback(selected, onSelect, 6)
                composerImpl.updateRememberedValue(onRowClick)
            }
            val clickableModifier = D0_2.C(rowModifier, onRowClick as Function0<*>, composerImpl)
            // spacing is reused as the start offset of the downloaded label, so changing it moves
            // both.
            val spacing = 6f
            val paddedModifier = b_2.j(clickableModifier, spacing, 0.0f, 2)
            val horizontalAlignment = Alignment.Start
            val rowArrangement = Arrangement.spacedBy(8f.dp, horizontalAlignment)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = k0_2.a(rowArrangement, verticalAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = D0_2.A(composerImpl, paddedModifier)
            val nodeFactory = J0.k_2.b
            // Outer row node
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = J0.k_2.e
            y_2.R(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = J0.k_2.d
            y_2.R(composerImpl, rowLocals, setLocals)
            val setKeyHash = J0.k_2.f
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = J0.k_2.c
            y_2.R(composerImpl, rowMaterialized, setModifier)
            // iconSize is shared by the book drawable and the lock drawable, so both use the same
            // 28 size.
            val iconSize = 28f
            y3.a_2.a(d_2.m(modifier, iconSize), R.drawable.ic_edition_book, AppColors.accentColor(composerImpl), composerImpl, 6, 0)

            // Text column next to the icon
            val columnModifier = n0_2.b(modifier)
            val columnPolicy = D_2.a(Arrangement.spacedBy(0f.dp, verticalAlignment), horizontalAlignment, composerImpl, 48)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = D0_2.A(composerImpl, columnModifier)
            // This column node is closed by the second of the two consecutive endNode calls after
            // the language line.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y_2.R(composerImpl, columnPolicy, setMeasurePolicy)
            y_2.R(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            y_2.R(composerImpl, columnMaterialized, setModifier)
            val englishName = edition.englishName
            val titleStyle = AppTypography.textStyle(600, 14.sp, 0, composerImpl, 54, 4)
            val textColor = AppColors.textColor
            val titleColor = v_2.b(textColor, 0.8f)
            h2_2.b(
                englishName, d_2.f(modifier, 1.0f), titleColor, 0L, null, null, null, 0L, null,
                null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 432, 3120, 55288
            )

            // Language line with the optional downloaded marker
            val languageRowModifier = d_2.f(modifier, 1.0f)
            val languageRowPolicy = k0_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
            val languageKeyHash = composerImpl.P
            val languageLocals = composerImpl.currentCompositionLocalMap
            val languageMaterialized = D0_2.A(composerImpl, languageRowModifier)
            // The language row is closed by the first of those two endNode calls.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y_2.R(composerImpl, languageRowPolicy, setMeasurePolicy)
            y_2.R(composerImpl, languageLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != languageKeyHash) {
                a0_2.u(languageKeyHash, composerImpl, languageKeyHash, setKeyHash)
            }
            y_2.R(composerImpl, languageMaterialized, setModifier)
            // The text is the language string resource, then ": ", then the display name of
            // edition.language in the default locale. For example, a tag of ur shows Urdu under an
            // English locale.
            h2_2.b(
                a0_2.h(Ib.e_2.I(R.string.language, composerImpl), ": ", Locale.forLanguageTag(edition.language).displayLanguage),
                modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                AppTypography.textStyle(400, 13.sp, 0, composerImpl, 54, 4), composerImpl, 432, 3120, 55288
            )
            // The downloaded flag is cached as a MutableState keyed on edition.downloaded, so a
            // changed flag replaces the state on the next pass.
            val changedDownloaded = composerImpl.changed(edition.downloaded)
            var downloadedState = composerImpl.rememberedValue()
            if (changedDownloaded || downloadedState === empty) {
                downloadedState = y_2.K(edition.downloaded)
                composerImpl.updateRememberedValue(downloadedState)
            }
            // Both branches open a group with its own key, the empty one included, so toggling the
            // flag swaps one group for the other and slots that follow stay aligned.
            if ((downloadedState as androidx.compose.runtime.MutableState<*>).value as Boolean) {
                composerImpl.startReplaceableGroup(1512658001)
                val label = "(" + Ib.e_2.I(R.string.text_downloaded, composerImpl) + ")"
                val labelStyle = AppTypography.textStyle(400, 13.sp, 0, composerImpl, 54, 4)
                val labelColor = AppColors.secondaryColor(composerImpl)
                h2_2.b(
                    label, b_2.k(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), labelColor, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 48, 3120, 55288
                )
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(1513106788)
                composerImpl.endReplaceableGroup()
            }
            // The first endNode closes the language row and the second closes the text column. The
            // outer row stays open for the trailing element.
            composerImpl.endNode()
            composerImpl.endNode()
            // The trailing element depends on selected. It is either an element told whether this
            // edition matches AppSettings.edition, or the lock drawable clipped to CircleShape.
            // Distinct group keys keep the two branches from sharing slots.
            if (selected) {
                composerImpl.startReplaceableGroup(32544010)
                // The cast throws if AppSettings.edition holds null or anything other than an
                // Edition.
                val isCurrent = edition.identifier == (AppSettings.edition.value as Edition).identifier
                val changedEdition = composerImpl.changedInstance(edition)
                val changedCheck = changedEdition or composerImpl.changed(onDelete)
                var onCheckedChange = composerImpl.rememberedValue()
                if (changedCheck || onCheckedChange === empty) {
                    // ItemCheckAction captures edition and onDelete, so it is rebuilt when either
                    // reports a change.
                    onCheckedChange = ItemCheckAction(4, edition, onDelete)
                    composerImpl.updateRememberedValue(onCheckedChange)
                }
                V.q_2.a(isCurrent, onCheckedChange as Function1<*, *>, null, false, null, null, composerImpl, 0, 60)
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(32920846)
                y3.a_2.a(
                    b_2.h(com.facebook.appevents.m.n(d_2.m(modifier, iconSize), CircleShape), 5f),
                    R.drawable.ic_setting_lock, AppColors.accentColor(composerImpl), composerImpl, 0, 0
                )
                composerImpl.endReplaceableGroup()
            }
            // Closes the outer row opened at the start.
            composerImpl.endNode()
        }
    }
}
