/*
 * Draws a confirmation dialog body for an Edition as a rounded, padded column holding a centered
 * title and a right-aligned row of two clickable labels. The title is formatted from the
 * dialog_active_edition string using a label state built once from the edition, and the two labels
 * run onConfirm and onCancel. Layout nodes are emitted directly on the Composer: each node is
 * started, then created or reused, then given its measure policy, composition locals, key and
 * modifier in that order, and finally closed with endNode, with the row nested inside the column.
 */
package ui.compose

import B6.D0_2
import G.D_2
import G.k0_2
import Ib.e_2
import J0.k_2
import V.h2_2
import Y.y_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import app.theme.AppColors
import app.theme.AppTypography
import com.facebook.appevents.m
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Edition
import java.util.Locale
import r0.v_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.sp

class EditionDialogContent(
    val edition: Edition,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, nothing is
        // recomposed and the previous output stays in place.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val padding = 20f
            // The padding of 20 serves both as the corner radius of the RoundedCornerShape and as
            // the two padding values passed to b_2.i.
            val containerModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.a_2.b(m.n(modifier, RoundedCornerShape(padding.dp)), v_2.d, RectangleShape),
                padding, padding)
            val spacing = 12f
            // The spacing of 12 separates the column's children vertically, and it is reused for
            // the row's modifier and for the gap between the two labels.
            val columnPolicy = D_2.a(Arrangement.spacedBy(spacing.dp, Alignment.CenterVertically), Alignment.Start, composer, 48)
            val composerImpl = composer as Composer

            // Column node
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = D0_2.A(composer, containerModifier)
            val nodeFactory = k_2.b
            // A new node is created only while inserting, which is the first composition at this
            // spot; on recomposition the existing node is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val policyUpdater = k_2.e
            y_2.R(composer, columnPolicy, policyUpdater)
            val localsUpdater = k_2.d
            y_2.R(composer, columnLocals, localsUpdater)
            val keyUpdater = k_2.f
            // The key updater runs only when inserting or when the stored value differs from
            // columnKey, so an unchanged key writes nothing.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                a0_2.u(columnKey, composerImpl, columnKey, keyUpdater)
            }
            val modifierUpdater = k_2.c
            y_2.R(composer, columnModifier, modifierUpdater)

            // The label state is built only while the slot still holds the empty sentinel, so it
            // is created on first composition and reused afterwards.
            var titleState = composerImpl.rememberedValue()
            val empty = Y.m.a
            if (titleState === empty) {
                titleState = y_2.C(EditionLabelProvider(edition, 0))
                composerImpl.updateRememberedValue(titleState)
            }
            // The remembered state's value is cast to String and fills the format argument of
            // dialog_active_edition.
            val title = e_2.J(
                R.string.dialog_active_edition,
                arrayOf<Any>((titleState as State<*>).value as String),
                composer
            )
            val titleStyle = AppTypography.getScheherazadeStyle(500, 16.sp, 0, composer, 54, 4)
            val titleColor = AppColors.textPrimary.value.toLong()
            h2_2.b(title, d_2.f(modifier, 1.0f), titleColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 432, 0, 65016)

            // Row node holding the two buttons
            val rowModifier = d_2.f(androidx.compose.foundation.layout.b_2.j(modifier, spacing, 0.0f, 2), 1.0f)
            // Arrangement.End pushes both labels to the row's trailing edge.
            val rowPolicy = k0_2.a(Arrangement.End, Alignment.Top, composer, 6)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = D0_2.A(composer, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            y_2.R(composer, rowPolicy, policyUpdater)
            y_2.R(composer, rowLocals, localsUpdater)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                a0_2.u(rowKey, composerImpl, rowKey, keyUpdater)
            }
            y_2.R(composer, rowMaterialized, modifierUpdater)

            // Locale.ROOT keeps the uppercasing independent of the device language.
            val confirmLabel = e_2.I(R.string.text_download, composer).uppercase(Locale.ROOT)
            val confirmStyle = AppTypography.getScheherazadeStyle(500, 16.sp, 0, composer, 54, 4)
            val confirmColor = v_2.b(AppColors.textSecondary, 0.6f)
            val confirm = onConfirm
            // The click lambda is rebuilt whenever composer.changed reports a different onConfirm,
            // so the remembered lambda always calls the current callback.
            val confirmChanged = composerImpl.changed(confirm)
            var confirmClick = composerImpl.rememberedValue()
            if (confirmChanged || confirmClick === empty) {
                confirmClick = { confirm() }
                composerImpl.updateRememberedValue(confirmClick)
            }
            val confirmModifier = D0_2.C(modifier, confirmClick as () -> Unit, composer)
            val topPadding = 8f
            h2_2.b(confirmLabel,
                androidx.compose.foundation.layout.b_2.k(confirmModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                confirmColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, confirmStyle,
                composer, 384, 0, 65016)
            // g4.d_2.h receives a modifier built from spacing and sits between the two labels.
            g4.d_2.h(composer, d_2.p(modifier, spacing))

            val cancelLabel = e_2.I(R.string.text_cancel_download, composer).uppercase(Locale.ROOT)
            // Cancel uses weight 700 and accentColor, where confirm uses weight 500 and
            // textSecondary at 0.6.
            val cancelStyle = AppTypography.getScheherazadeStyle(700, 16.sp, 0, composer, 54, 4)
            val cancelColor = AppColors.accentColor
            val cancel = onCancel
            val cancelChanged = composerImpl.changed(cancel)
            var cancelClick = composerImpl.rememberedValue()
            if (cancelChanged || cancelClick === empty) {
                cancelClick = { cancel() }
                composerImpl.updateRememberedValue(cancelClick)
            }
            h2_2.b(cancelLabel,
                androidx.compose.foundation.layout.b_2.k(D0_2.C(modifier, cancelClick as () -> Unit, composer),
                    0.0f, topPadding, 0.0f, 0.0f, 13),
                cancelColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, cancelStyle,
                composer, 384, 0, 65016)
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
