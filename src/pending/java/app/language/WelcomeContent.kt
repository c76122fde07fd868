/*
 * Composes one of two welcome-screen pieces, chosen by marker. With marker 0 it lays out a box
 * holding a title on the start side and, on the end side, a clickable row tagged "btnNext" with a
 * label and an icon, whose click callback is built from content. With any other marker, content is
 * a BaseFragment: the fragment renders itself, a RateUs prompt appears while pinnedState is true,
 * and a dialog is always composed with rateNoticeShown and its callbacks. Callbacks are kept in
 * the composer's remembered slots, read in a fixed order, so adding, removing or reordering a
 * remembered read shifts every slot after it.
 */
package app.language

import app.actions.SimpleAction
import app.compose.ComposeNodeUpdater
import app.compose.Composables
import app.compose.UiComposer
import app.compose.UiComposerImpl
import app.compose.node.ComposeNodeFactories
import app.layout.Arrangements
import app.layout.BoxMeasurePolicies
import app.layout.RowMeasurePolicies
import app.modifier.ModifierUtils
import app.pinned.BaseFragment
import app.pinned.FragmentAction
import app.pinned.FragmentContent
import app.rate.RateUs
import app.res.StringResources
import app.lambda2.TextComposables
import app.theme.AppTypography
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.widgets.UiWidgets

/**
 * content must be a () -> Unit when marker is 0 and a BaseFragment for any other marker; the casts
 * below throw otherwise.
 */
class WelcomeContent(
    @JvmField val content: Any?,
    @JvmField val marker: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        // Every remembered slot check below compares against this marker to detect a slot that
        // holds nothing yet.
        val empty = Composables.emptySlot
        val captured = content
        when (marker) {
            0 -> {
                val composer = p0 as UiComposer
                // Skip when no inputs changed and the composer allows skipping.
                if (((p1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).skipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val fillWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                    // This value feeds both the box's padded modifier and the icon's modifier, so
                    // changing it changes both.
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.b_2.h(fillWidth, spacing)
                    val boxPolicy = BoxMeasurePolicies.of(Alignments.topStart, false)
                    val composerImpl = composer as UiComposerImpl
                    // The key hash, locals and materialized modifier are read before the node is
                    // started, then written into it by the setters that follow.
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val boxModifier = ModifierUtils.materialize(composer, padded)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    // Outer box node
                    composerImpl.startReusableNode()
                    // On insert a fresh node is built from nodeFactory; on recomposition the node
                    // already at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    // Each value is paired with its own setter from ComposeNodeFactories; the row
                    // node below applies the same four setters in the same order.
                    ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeFactories.setLocals
                    ComposeNodeUpdater.set(composer, boxLocals, setLocals)
                    val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The composite key hash is written only on insert or when the remembered hash
                    // differs from boxKeyHash, so unchanged passes skip the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        androidx.fragment.app.a0_2.u(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    ComposeNodeUpdater.set(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    // The title is aligned through boxScope to centerStart, while the next button
                    // uses centerEnd, so both share the one box.
                    val title = StringResources.get(2132017543, composer)
                    val titleStyle = AppTypography.style(600, UiWidgets.sp(20), 0, composer, 54, 4)
                    TextComposables.text(
                        title, boxScope.a(modifier, Alignments.centerStart), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532,
                    )
                    // The "btnNext" tag is applied before clickable is added, and the combined
                    // modifier becomes the row's modifier, so the tag covers the whole clickable
                    // row.
                    val taggedModifier = androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, Alignments.centerEnd), "btnNext")
                    val onNext = captured as () -> Unit
                    val nextChanged = composerImpl.changed(onNext)
                    var onClick = composerImpl.rememberedValue()
                    // The wrapper is rebuilt only when onNext changed or the slot is empty, so
                    // recompositions hand clickable the same callback instance.
                    if (nextChanged || onClick === empty) {
                        onClick = ActionLambda(onNext, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickableModifier = ModifierUtils.clickable(taggedModifier, onClick as () -> Unit, composer)
                    // Children sit with zero spacing from the start and are centered vertically.
                    val rowPolicy = RowMeasurePolicies.of(
                        Arrangements.spacedBy(0, Alignments.startHorizontal),
                        Alignments.centerVertical,
                        composer,
                        48,
                    )
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val rowModifier = ModifierUtils.materialize(composer, clickableModifier)
                    // Inner row node holding the "next" label and icon
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(composer, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        androidx.fragment.app.a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, rowModifier, setModifier)
                    TextComposables.text(
                        StringResources.get(2132017801, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, AppTypography.style(700, UiWidgets.sp(16), 0, composer, 54, 4),
                        composer, 0, 0, 65534,
                    )
                    // The icon follows the label inside the row, sized from the same spacing value
                    // as the box.
                    UiWidgets.icon(androidx.compose.foundation.layout.d_2.m(modifier, spacing), 2131231310, 0L, composer, 6, 4)
                    // The first end(true) closes the row and the second closes the box; removing
                    // either leaves a node open and unbalances the composer's groups.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
            else -> {
                val composer = p0 as UiComposer
                // Same skip rule as marker 0: with the low two bits equal to 2 and skipping
                // allowed, the whole body is skipped.
                if (((p1 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).skipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val baseActivity = captured as BaseFragment
                    // The fragment's own content is composed first, ahead of the rate prompt and
                    // the dialog.
                    baseActivity.render(composer)
                    val pinnedState = baseActivity.pinnedState
                    if (pinnedState.value as Boolean) {
                        val composerImpl = composer as UiComposerImpl
                        // Each branch opens a replace group with its own key, so slots stored for
                        // RateUs are not read back by the empty branch when pinnedState flips.
                        composerImpl.startReplaceGroup(-1494663024)
                        val pinned = pinnedState.value as Boolean
                        val consentChanged = composerImpl.changedInstance(baseActivity)
                        var onConsent = composerImpl.rememberedValue()
                        // Rebuilt when the fragment instance changes, because the action captures
                        // baseActivity.
                        if (consentChanged || onConsent === empty) {
                            onConsent = FragmentAction(baseActivity, 5)
                            composerImpl.updateRememberedValue(onConsent)
                        }
                        var onDismiss = composerImpl.rememberedValue()
                        // This action captures nothing, so it is built once when the slot is empty
                        // and never rebuilt.
                        if (onDismiss === empty) {
                            onDismiss = SimpleAction(13)
                            composerImpl.updateRememberedValue(onDismiss)
                        }
                        val skipChanged = composerImpl.changedInstance(baseActivity)
                        var onSkip = composerImpl.rememberedValue()
                        if (skipChanged || onSkip === empty) {
                            onSkip = FragmentAction(baseActivity, 6)
                            composerImpl.updateRememberedValue(onSkip)
                        }
                        RateUs(
                            pinned,
                            onConsent as () -> Unit,
                            onDismiss as () -> Unit,
                            onSkip as () -> Unit,
                            composerImpl,
                            384,
                        )
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer as UiComposerImpl
                        // The empty group with a distinct key keeps the group structure balanced
                        // when RateUs is not shown.
                        composerImpl.startReplaceGroup(-1494160421)
                        composerImpl.end(false)
                    }
                    // Read on every pass that is not skipped, whatever pinnedState holds.
                    val rationaleShown = baseActivity.rateNoticeShown.value as Boolean
                    val composerImpl = composer as UiComposerImpl
                    // Both callbacks for the dialog depend only on the fragment instance through
                    // changedInstance, so a different BaseFragment rebuilds each of them.
                    val contentChanged = composerImpl.changedInstance(baseActivity)
                    var noticeContent = composerImpl.rememberedValue()
                    if (contentChanged || noticeContent === empty) {
                        noticeContent = FragmentContent(baseActivity, 0)
                        composerImpl.updateRememberedValue(noticeContent)
                    }
                    val dismissChanged = composerImpl.changedInstance(baseActivity)
                    var onNoticeDismiss = composerImpl.rememberedValue()
                    if (dismissChanged || onNoticeDismiss === empty) {
                        onNoticeDismiss = FragmentAction(baseActivity, 7)
                        composerImpl.updateRememberedValue(onNoticeDismiss)
                    }
                    // The dialog call sits outside either replace group, so its slots come after
                    // both branches and stay in the same place whichever branch ran.
                    UiWidgets.dialog(
                        rationaleShown,
                        noticeContent as (Any?, Any?) -> Unit,
                        onNoticeDismiss as () -> Unit,
                        composerImpl,
                        0,
                    )
                }
            }
        }
    }
}
