/*
 * Builds one of five pieces of settings or azkar list UI inside a column, picked by kind, by
 * driving the Compose composer directly. Each branch first checks whether the composer may skip
 * its whole body. Otherwise it emits layout nodes in a strict order: start, create or reuse, set
 * properties, end, with rows and boxes nested inside columns. Callbacks and items carried in
 * first, second and third are wrapped in handler objects kept in the composer's remember slots.
 * Those handlers are rebuilt only when the composer reports that an input changed. Because the
 * slots are positional, each branch must read and write them in the same order on every
 * composition.
 */
package app.settings2

import androidx.fragment.app.a0_2
import androidx.lifecycle.h0_2

import app.actions.ClickLambda
import app.ads.ui.IconComposable
import app.compose.Alignment
import app.compose.Animator
import app.compose.BoxAlignments
import app.compose.ColorResources
import app.compose.Colors
import app.compose.ColumnMeasurePolicies
import app.compose.ColumnScope
import app.compose.ComposableLambdaFactory
import app.compose.Composables
import app.compose.ComposeNodeCompanion
import app.compose.ComposeNodeUpdater
import app.compose.Composer
import app.compose.ComposerImpl
import app.lambda2.DividerComposables
import app.compose.GraphicsHelpers
import app.compose.LayoutDefaults
import app.compose.ModifierCompanion
import app.compose.MutableState
import app.compose.ProgressIndicators
import app.compose.RowMeasurePolicies
import app.compose.RowScopeHelper
import app.compose.ShareAction
import app.compose.State
import app.compose.StringResources
import app.compose.TextAlign
import app.lambda2.TextComposables
import app.content.ContentLambda
import app.azkar.AzkarFilter
import app.invokers.FunctionInvoker
import app.notification2.TextChangeHandler
import app.providers.ValueProvider
import app.settings.AppSettings
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ShapeDefaults
import app.ui.helpers.ModifierHelpers
import app.ui.helpers.UiHelpers

import com.facebook.internal.L_2
import com.pridatra.muslimprayer.domain.model.AzkarConsume
import com.pridatra.muslimprayer.R

/**
 * Content for a ColumnScope, chosen by kind. 0 is a card of three clickable rows, 1 is a clickable
 * icon for a ShareAction, 2 hands off to L_2.b, and 3 is a search field over a list. Any other
 * value is a selectable AzkarConsume row with expandable content. first, second and third are
 * untyped and are cast inside each branch, so a caller must pass the types that branch expects or
 * a ClassCastException is thrown.
 */
@Suppress("UNCHECKED_CAST")
class AzkarContentLambda(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val kind: Int
) : Function3<ColumnScope, Composer, Int, Any> {

    /**
     * Lets a caller build the kind 1 icon with typed arguments. They are stored out of order:
     * onClick goes in first, item in second and animator in third, because the kind 1 branch casts
     * exactly those fields. Passing them to the primary constructor in parameter order would make
     * those casts throw.
     */
    constructor(
        item: ShareAction,
        animator: Animator,
        onClick: Function0<Unit>
    ) : this(onClick, item, animator, 1)

    /**
     * Renders the branch chosen by kind into the composer p2 and uses p3 as the change flags for
     * skipping. p1 is read only by kind 3, which needs the column scope to give its list box a
     * weight. The other branches open their own nodes and ignore it.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Any {
        // modifier is the base that every modifier chain in this method starts from. empty is the
        // value that marks a slot never written, as the === checks against it below show, so those
        // checks detect the first composition at each position.
        val modifier = ModifierCompanion.INSTANCE
        val empty = Composables.Empty
        val `$composer` = p2
        val `$changed` = p3
        when (kind) {
            0 -> {
                // When the composer is skipping and the masked flags equal 16, nothing is emitted
                // and the previous output stays. For example, a $changed of 16 gives 16 and 0x11
                // equal to 16, so the card is skipped if skipping is true. A $changed of 17 gives
                // 17, so the card is rebuilt. Every branch repeats this check before it touches
                // any field.
                if ((`$changed` and 0x11) == 16 && (`$composer` as ComposerImpl).skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // The card is one column holding three rows with two divider lines between
                    // them. cardModifier chains cardBackground and the rectangle shape onto
                    // fullWidth, and the column and every row use zero spacing.
                    val fullWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                    val cardBackground = Colors.background
                    val rectangle = GraphicsHelpers.rectangleShape
                    val cardModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.b(fullWidth, cardBackground, rectangle), 0.0f, 14f, 1
                    )
                    val spacing = 0f
                    val top = LayoutDefaults.Top
                    val centerVertically = Alignment.CenterVertically
                    val columnArrangement = LayoutDefaults.spacedBy(spacing, centerVertically)
                    val start = Alignment.Start
                    val columnPolicy = ColumnMeasurePolicies.columnPolicy(columnArrangement, start, `$composer`, 48)
                    // The composer is cast to ComposerImpl once here, and every node, slot and
                    // key-hash call below goes through impl. A Composer of any other class fails
                    // at this cast with a ClassCastException.
                    val impl = `$composer` as ComposerImpl
                    // The compound key hash and composition locals are read before
                    // startReusableNode, so they are the values for the node about to be opened.
                    // They are then applied to that node through ComposeNodeUpdater.
                    val columnKeyHash = impl.currentCompoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ModifierHelpers.materialize(`$composer`, cardModifier)
                    val constructor = ComposeNodeCompanion.constructor
                    // Every startReusableNode must be closed by exactly one impl.endNode(). In
                    // this branch the column holds three rows, and each row holds a clickable
                    // action row. Adding or removing a node without its end leaves the rest of the
                    // tree misplaced.
                    impl.startReusableNode()
                    // inserting is true the first time this position is composed, and then a new
                    // node is built with constructor. On later passes useNode takes the node
                    // already in the tree, so the setters below only refresh its properties.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    // The setters run in the order measure policy, locals, key hash, modifier.
                    // Every node opened in this method uses the same order.
                    ComposeNodeUpdater.set(`$composer`, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeCompanion.setLocals
                    ComposeNodeUpdater.set(`$composer`, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    // The key hash is handed on only when the node is new or the value in the slot
                    // differs from the current hash. For an unchanged node the call is skipped.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        a0_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposeNodeUpdater.set(`$composer`, columnModifier, setModifier)

                    // The first row puts the title on the left and a weighted, clickable action
                    // area after it, holding the current display mode and a chevron.
                    // horizontalPadding of 16 is reused for all three rows and both dividers.
                    val firstRowFullWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                    val horizontalPadding = 16f
                    val firstRowPadded = androidx.compose.foundation.layout.b_2.j(firstRowFullWidth, horizontalPadding, 0.0f, 2)
                    val firstRowPolicy = RowMeasurePolicies.rowPolicy(
                        LayoutDefaults.alignRow(spacing, start), centerVertically, `$composer`, 48
                    )
                    val firstRowKeyHash = impl.currentCompoundKeyHash
                    val firstRowLocals = impl.currentCompositionLocalMap
                    val firstRowModifier = ModifierHelpers.materialize(`$composer`, firstRowPadded)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, firstRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, firstRowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != firstRowKeyHash) {
                        a0_2.u(firstRowKeyHash, impl, firstRowKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, firstRowModifier, setModifier)
                    val firstTitle = StringResources.get(R.string.text_quran_display, `$composer`)
                    val firstTitleStyle = AppTypography.style(400, IconComposable.sp(16), 0, `$composer`, 54, 4)
                    val contentColor = Colors.content
                    TextComposables.text(
                        firstTitle, modifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, firstTitleStyle, `$composer`, 432, 0, 65528
                    )
                    val firstActionWeighted = RowScopeHelper.weighted(modifier)
                    // first is cast without a check and must be the callback for the first row.
                    // impl.changed compares it with the instance stored in its slot. A new
                    // FunctionInvoker is remembered only when the callback differs or the slot is
                    // still empty, so the clickable modifier keeps the same handler across
                    // recompositions.
                    val onFirstClick = first as Function0<Unit>
                    val firstClickChanged = impl.changed(onFirstClick)
                    var firstClickHandler = impl.rememberedValue()
                    if (firstClickChanged || firstClickHandler === empty) {
                        firstClickHandler = FunctionInvoker(onFirstClick, 19)
                        impl.updateRememberedValue(firstClickHandler)
                    }
                    // Only the weighted action area is clickable. The title text and the row
                    // around it get no click handler, so tapping the title does nothing.
                    val firstActionClickable = ModifierHelpers.clickable(
                        firstActionWeighted, firstClickHandler as Function0<Unit>, `$composer`
                    )
                    val firstActionPolicy = RowMeasurePolicies.rowPolicy(
                        LayoutDefaults.alignRow(spacing, start), centerVertically, `$composer`, 48
                    )
                    val firstActionKeyHash = impl.currentCompoundKeyHash
                    val firstActionLocals = impl.currentCompositionLocalMap
                    val firstActionModifier = ModifierHelpers.materialize(`$composer`, firstActionClickable)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, firstActionPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, firstActionLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != firstActionKeyHash) {
                        a0_2.u(firstActionKeyHash, impl, firstActionKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, firstActionModifier, setModifier)
                    // AppSettings.toggleState must hold a Boolean, or the cast throws. false picks
                    // quran_display_arabic_only and true picks quran_display_with_translation.
                    val firstValue = StringResources.get(
                        if (!(AppSettings.toggleState.value as Boolean)) R.string.quran_display_arabic_only else R.string.quran_display_with_translation,
                        `$composer`
                    )
                    val valueStyle = AppTypography.style(400, IconComposable.sp(13), 0, `$composer`, 54, 4)
                    val valueColor = GraphicsHelpers.color(4289045925L)
                    TextComposables.text(
                        firstValue, RowScopeHelper.weighted(modifier), valueColor, 0L, null, null, null, 0L, null,
                        TextAlign(6), 0L, 0, false, 0, 0, null, valueStyle, `$composer`, 384, 0, 65016
                    )
                    val iconSize = 24f
                    IconComposable.icon(
                        androidx.compose.foundation.layout.d_2.m(modifier, iconSize), R.drawable.ic_setting_chevron,
                        AppColors.secondaryIcon(`$composer`), `$composer`, 6, 0
                    )
                    // These calls close the first action row and then the first row, in reverse
                    // order of opening. The divider below is therefore emitted as a direct child
                    // of the card column.
                    impl.endNode()
                    impl.endNode()

                    // Both dividers are built from dividerTop, dividerHeight of 1 and
                    // horizontalPadding. They are drawn with the divider colour at 0.4 alpha on
                    // the rectangle shape.
                    val dividerTop = 10f
                    val firstDividerWidth = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, dividerTop, 0.0f, 0.0f, 13), 1.0f
                    )
                    val dividerHeight = 1f
                    DividerComposables.line(
                        `$composer`,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.d_2.h(firstDividerWidth, dividerHeight),
                                horizontalPadding, 0.0f, 2
                            ),
                            Colors.withAlpha(AppColors.divider(`$composer`), 0.4f), rectangle
                        )
                    )

                    // The second row repeats the first row's structure with the font-size title.
                    // Its clickable area holds an empty text and the chevron, and its handler is a
                    // separate FunctionInvoker remembered against second.
                    val secondRowPadded = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), 0.0f, dividerTop, 0.0f, 0.0f, 13
                        ),
                        horizontalPadding, 0.0f, 2
                    )
                    val secondRowPolicy = RowMeasurePolicies.rowPolicy(
                        LayoutDefaults.alignRow(spacing, start), centerVertically, `$composer`, 48
                    )
                    val secondRowKeyHash = impl.currentCompoundKeyHash
                    val secondRowLocals = impl.currentCompositionLocalMap
                    val secondRowModifier = ModifierHelpers.materialize(`$composer`, secondRowPadded)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, secondRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, secondRowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != secondRowKeyHash) {
                        a0_2.u(secondRowKeyHash, impl, secondRowKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, secondRowModifier, setModifier)
                    TextComposables.text(
                        StringResources.get(R.string.text_quran_font_size, `$composer`), modifier, contentColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.style(400, IconComposable.sp(16), 0, `$composer`, 54, 4), `$composer`, 432, 0,
                        65528
                    )
                    val secondActionWeighted = RowScopeHelper.weighted(modifier)
                    // second must be the callback for the font-size row. changed and
                    // rememberedValue run here in the same order as for the first row, which keeps
                    // the slot positions stable between compositions.
                    val onSecondClick = second as Function0<Unit>
                    val secondClickChanged = impl.changed(onSecondClick)
                    var secondClickHandler = impl.rememberedValue()
                    if (secondClickChanged || secondClickHandler === empty) {
                        secondClickHandler = FunctionInvoker(onSecondClick, 20)
                        impl.updateRememberedValue(secondClickHandler)
                    }
                    val secondActionClickable = ModifierHelpers.clickable(
                        secondActionWeighted, secondClickHandler as Function0<Unit>, `$composer`
                    )
                    val secondActionPolicy = RowMeasurePolicies.rowPolicy(
                        LayoutDefaults.alignRow(spacing, start), centerVertically, `$composer`, 48
                    )
                    val secondActionKeyHash = impl.currentCompoundKeyHash
                    val secondActionLocals = impl.currentCompositionLocalMap
                    val secondActionModifier = ModifierHelpers.materialize(`$composer`, secondActionClickable)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, secondActionPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, secondActionLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != secondActionKeyHash) {
                        a0_2.u(secondActionKeyHash, impl, secondActionKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, secondActionModifier, setModifier)
                    TextComposables.text(
                        "", RowScopeHelper.weighted(modifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, `$composer`, 6, 0, 131068
                    )
                    IconComposable.icon(
                        androidx.compose.foundation.layout.d_2.m(modifier, iconSize), R.drawable.ic_setting_chevron,
                        AppColors.secondaryIcon(`$composer`), `$composer`, 6, 0
                    )
                    // Closes the second action row and then the second row, so the next divider
                    // again lands directly in the card column.
                    impl.endNode()
                    impl.endNode()

                    DividerComposables.line(
                        `$composer`,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.d_2.h(
                                    androidx.compose.foundation.layout.d_2.f(
                                        androidx.compose.foundation.layout.b_2.k(
                                            modifier, 0.0f, dividerTop, 0.0f, 0.0f, 13
                                        ),
                                        1.0f
                                    ),
                                    dividerHeight
                                ),
                                horizontalPadding, 0.0f, 2
                            ),
                            Colors.withAlpha(AppColors.divider(`$composer`), 0.4f), rectangle
                        )
                    )

                    // The third row is the translation row. It differs from the first only in
                    // where its value text comes from, and in the extra wrapper applied to that
                    // text's modifier.
                    val thirdRowPadded = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), 0.0f, dividerTop, 0.0f, 0.0f, 13
                        ),
                        horizontalPadding, 0.0f, 2
                    )
                    val thirdRowPolicy = RowMeasurePolicies.rowPolicy(
                        LayoutDefaults.alignRow(spacing, start), centerVertically, `$composer`, 48
                    )
                    val thirdRowKeyHash = impl.currentCompoundKeyHash
                    val thirdRowLocals = impl.currentCompositionLocalMap
                    val thirdRowModifier = ModifierHelpers.materialize(`$composer`, thirdRowPadded)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, thirdRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, thirdRowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != thirdRowKeyHash) {
                        a0_2.u(thirdRowKeyHash, impl, thirdRowKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, thirdRowModifier, setModifier)
                    TextComposables.text(
                        StringResources.get(R.string.text_quran_translation, `$composer`), modifier, contentColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.style(400, IconComposable.sp(16), 0, `$composer`, 54, 4), `$composer`, 432, 0,
                        65528
                    )
                    val thirdActionWeighted = RowScopeHelper.weighted(modifier)
                    // third must be the callback for the translation row and is handled exactly
                    // like first and second, with its own remembered FunctionInvoker.
                    val onThirdClick = third as Function0<Unit>
                    val thirdClickChanged = impl.changed(onThirdClick)
                    var thirdClickHandler = impl.rememberedValue()
                    if (thirdClickChanged || thirdClickHandler === empty) {
                        thirdClickHandler = FunctionInvoker(onThirdClick, 21)
                        impl.updateRememberedValue(thirdClickHandler)
                    }
                    val thirdActionClickable = ModifierHelpers.clickable(
                        thirdActionWeighted, thirdClickHandler as Function0<Unit>, `$composer`
                    )
                    val thirdActionPolicy = RowMeasurePolicies.rowPolicy(
                        LayoutDefaults.alignRow(spacing, start), centerVertically, `$composer`, 48
                    )
                    val thirdActionKeyHash = impl.currentCompoundKeyHash
                    val thirdActionLocals = impl.currentCompositionLocalMap
                    val thirdActionModifier = ModifierHelpers.materialize(`$composer`, thirdActionClickable)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, thirdActionPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, thirdActionLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != thirdActionKeyHash) {
                        a0_2.u(thirdActionKeyHash, impl, thirdActionKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, thirdActionModifier, setModifier)
                    // The value is a derived state over ValueProvider(12), remembered once with no
                    // key check. The same state object is therefore kept while this slot lives,
                    // and only its value is read on each pass. That value must be a String, or the
                    // cast below throws.
                    var thirdValueState = impl.rememberedValue()
                    if (thirdValueState === empty) {
                        thirdValueState = ComposeNodeUpdater.derivedState(ValueProvider(12))
                        impl.updateRememberedValue(thirdValueState)
                    }
                    val thirdValue = (thirdValueState as State<*>).value as String
                    val thirdValueStyle = AppTypography.style(400, IconComposable.sp(13), 0, `$composer`, 54, 4)
                    val thirdValueColor = GraphicsHelpers.color(4289045925L)
                    TextComposables.text(
                        thirdValue,
                        androidx.compose.foundation.b_2.a(RowScopeHelper.weighted(modifier), Int.MAX_VALUE, 62),
                        thirdValueColor, 0L, null, null, null, 0L, null, TextAlign(6), 0L, 0, false, 0, 0, null,
                        thirdValueStyle, `$composer`, 384, 0, 65016
                    )
                    IconComposable.icon(
                        androidx.compose.foundation.layout.d_2.m(modifier, iconSize), R.drawable.ic_setting_chevron,
                        AppColors.secondaryIcon(`$composer`), `$composer`, 6, 0
                    )
                    // These calls close the third action row, the third row and finally the card
                    // column. The card branch opens seven nodes and closes seven, leaving the
                    // composer at the depth it had on entry.
                    impl.endNode()
                    impl.endNode()
                    impl.endNode()
                }
            }

            1 -> {
                if ((`$changed` and 0x11) == 16 && (`$composer` as ComposerImpl).skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val clipped = com.facebook.appevents.m.n(
                        androidx.compose.foundation.layout.d_2.m(modifier, 46f), ShapeDefaults.rounded
                    )
                    val impl = `$composer` as ComposerImpl
                    val item = second as ShareAction
                    // item is compared by identity through changedInstance, while animator and
                    // onClick go through changed. The results are joined with or rather than ||,
                    // so every changed call runs and advances its slot on each pass.
                    // Short-circuiting would leave later slots unread and shift the ones that
                    // follow.
                    val itemChanged = impl.changedInstance(item)
                    val animator = third as Animator
                    val animatorChanged = itemChanged or impl.changed(animator)
                    val onClick = first as Function0<Unit>
                    val anyChanged = animatorChanged or impl.changed(onClick)
                    var clickHandler = impl.rememberedValue()
                    if (anyChanged || clickHandler === empty) {
                        // ClickLambda holds the item, callback and animator together. It is
                        // rebuilt only when one of the three differs from the previous
                        // composition, so otherwise the clickable modifier receives the same
                        // handler object.
                        clickHandler = ClickLambda(item, onClick, animator, 3)
                        impl.updateRememberedValue(clickHandler)
                    }
                    IconComposable.icon(
                        androidx.compose.foundation.layout.b_2.h(
                            ModifierHelpers.clickable(clipped, clickHandler as Function0<Unit>, impl), 10f
                        ),
                        2131231332, AppColors.icon, impl, 384, 0
                    )
                }
            }

            2 -> {
                if ((`$changed` and 0x11) == 16 && (`$composer` as ComposerImpl).skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // first must be an h0_2, and second and third must be one-argument callbacks.
                    // Otherwise the casts throw before L_2.b is reached.
                    L_2.b(
                        first as h0_2,
                        second as Function1<Any?, Unit>,
                        third as Function1<Any?, Unit>,
                        `$composer`,
                        0
                    )
                }
            }

            3 -> {
                if ((`$changed` and 0x11) == 16 && (`$composer` as ComposerImpl).skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // The kind 3 column holds the search field, followed by a box that takes the
                    // rest of the height. The box shows a placeholder, a no-result message or the
                    // list.
                    val outerPadded = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 20f, 0.0f, 2
                        ),
                        0.0f, 12f, 0.0f, 0.0f, 13
                    )
                    val top = LayoutDefaults.Top
                    val columnPolicy = ColumnMeasurePolicies.columnPolicy(
                        LayoutDefaults.spacedBy(0f, Alignment.CenterVertically), Alignment.Start, `$composer`, 48
                    )
                    val impl = `$composer` as ComposerImpl
                    val columnKeyHash = impl.currentCompoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ModifierHelpers.materialize(`$composer`, outerPadded)
                    val constructor = ComposeNodeCompanion.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    ComposeNodeUpdater.set(`$composer`, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeCompanion.setLocals
                    ComposeNodeUpdater.set(`$composer`, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        a0_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposeNodeUpdater.set(`$composer`, columnModifier, setModifier)

                    // The query is a MutableState created once with an empty string. This code
                    // never resets it, so it survives recompositions for as long as this slot
                    // stays in the composition.
                    var queryState = impl.rememberedValue()
                    if (queryState === empty) {
                        queryState = ComposeNodeUpdater.state("")
                        impl.updateRememberedValue(queryState)
                    }
                    val query = queryState as MutableState<Any?>
                    // first must be a one-argument callback. TextChangeHandler gets both the
                    // callback and the query state and is rebuilt only when the callback instance
                    // changes. query needs no check because it is the same remembered object on
                    // every pass.
                    val onQueryChange = first as Function1<Any?, Unit>
                    val queryChangeChanged = impl.changed(onQueryChange)
                    var changeHandler = impl.rememberedValue()
                    if (queryChangeChanged || changeHandler === empty) {
                        changeHandler = TextChangeHandler(onQueryChange, query, 2)
                        impl.updateRememberedValue(changeHandler)
                    }
                    UiHelpers.searchField(null, changeHandler as Function1<Any?, Unit>, `$composer`, 0)

                    // weight(1.0f) from the column scope p1 makes the box take the height left
                    // over after the search field. This is the one place the method needs p1.
                    val boxWeighted = with(p1) { androidx.compose.foundation.layout.d_2.f(modifier, 1.0f).weight(1.0f) }
                    val boxPolicy = BoxAlignments.align(Alignment.TopStart, false)
                    val boxKeyHash = impl.currentCompoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxModifier = ModifierHelpers.materialize(`$composer`, boxWeighted)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, boxPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        a0_2.u(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, boxModifier, setModifier)

                    // second must be the list to show. Each case is wrapped in a replaceable group
                    // with its own key, so switching between placeholder, message and list
                    // replaces the old content instead of reusing slots laid out differently.
                    val items = second as List<*>
                    if (items.isEmpty()) {
                        impl.startReplaceableGroup(795538464)
                        // No query yet: loading indicator, otherwise an empty-result message
                        if ((query.value as String).length == 0) {
                            impl.startReplaceableGroup(795582918)
                            ProgressIndicators.placeholder(null, 0L, 0.0f, 0L, 0, `$composer`, 0, 31)
                            impl.endReplaceableGroup()
                        } else {
                            // This group is reached when the list is empty and the query is not.
                            // For example, a query of "abc" with no items shows the no_result text
                            // in AppColors.icon at 14 sp.
                            impl.startReplaceableGroup(795678088)
                            val emptyText = StringResources.get(R.string.no_result, `$composer`)
                            val emptyStyle = AppTypography.style(400, IconComposable.sp(14), 0, `$composer`, 54, 4)
                            TextComposables.text(
                                emptyText, null, AppColors.icon, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, emptyStyle, `$composer`, 384, 0, 65530
                            )
                            impl.endReplaceableGroup()
                        }
                        impl.endReplaceableGroup()
                    } else {
                        impl.startReplaceableGroup(796092279)
                        // Two derived states are made from the same list through AzkarFilter, with
                        // modes 1 and 2. changed(items) is called once for each state because
                        // every changed call reads and advances its own slot. Both states are
                        // rebuilt when items is not equal to the list seen last time. The list is
                        // cast to List<AzkarConsume> without a check.
                        val itemsChanged = impl.changed(items)
                        var firstDerived = impl.rememberedValue()
                        if (itemsChanged || firstDerived === empty) {
                            firstDerived = ComposeNodeUpdater.derivedState(AzkarFilter(items as List<AzkarConsume>, 1))
                            impl.updateRememberedValue(firstDerived)
                        }
                        val firstItemsState = firstDerived as State<*>
                        val itemsChangedAgain = impl.changed(items)
                        var secondDerived = impl.rememberedValue()
                        if (itemsChangedAgain || secondDerived === empty) {
                            secondDerived = ComposeNodeUpdater.derivedState(AzkarFilter(items as List<AzkarConsume>, 2))
                            impl.updateRememberedValue(secondDerived)
                        }
                        val secondItemsState = secondDerived as State<*>
                        val listModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                        val edgePadding = 32f
                        val contentPadding = androidx.compose.foundation.layout.b_2.c(edgePadding, edgePadding, 5)
                        val itemArrangement = LayoutDefaults.spacedBy(10f, Alignment.Top)
                        // The item content is keyed on both derived states and the click callback.
                        // The changed results are joined with or so all three slots are read every
                        // pass, and a new AzkarListItems is remembered whenever any of them
                        // changes. third must be a one-argument callback.
                        val firstStateChanged = impl.changed(firstItemsState)
                        val onItemClick = third as Function1<Any?, Unit>
                        val anyChanged = firstStateChanged or impl.changed(onItemClick) or
                            impl.changed(secondItemsState)
                        var itemContent = impl.rememberedValue()
                        if (anyChanged || itemContent === empty) {
                            itemContent = AzkarListItems(firstItemsState, onItemClick, secondItemsState)
                            impl.updateRememberedValue(itemContent)
                        }
                        // The list receives listModifier, contentPadding built from edgePadding
                        // 32, itemArrangement spacing items 10 apart from the top, and the
                        // remembered item content. The trailing integers are flag arguments passed
                        // through unchanged.
                        com.facebook.appevents.g_2.c(
                            listModifier, null, contentPadding, false, itemArrangement, null, null, false,
                            itemContent as Function1<Any?, Unit>, `$composer`, 24966, 234
                        )
                        impl.endReplaceableGroup()
                    }
                    // The replaceable groups above are already balanced, so only the box and then
                    // the column remain to be closed here.
                    impl.endNode()
                    impl.endNode()
                }
            }

            else -> {
                if ((`$changed` and 0x11) == 16 && (`$composer` as ComposerImpl).skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Any other kind draws one azkar entry. It is a column holding a clickable
                    // row, made of a count badge and a text column, followed by the expandable
                    // content.
                    val fullWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                    val itemSpacing = 8f
                    val outerPadded = androidx.compose.foundation.layout.b_2.j(fullWidth, itemSpacing, 0.0f, 2)
                    val spacing = 0f
                    val top = LayoutDefaults.Top
                    val centerVertically = Alignment.CenterVertically
                    val columnArrangement = LayoutDefaults.spacedBy(spacing, centerVertically)
                    val start = Alignment.Start
                    val columnPolicy = ColumnMeasurePolicies.columnPolicy(columnArrangement, start, `$composer`, 48)
                    val impl = `$composer` as ComposerImpl
                    val columnKeyHash = impl.currentCompoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ModifierHelpers.materialize(`$composer`, outerPadded)
                    val constructor = ComposeNodeCompanion.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    ComposeNodeUpdater.set(`$composer`, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeCompanion.setLocals
                    ComposeNodeUpdater.set(`$composer`, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        a0_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposeNodeUpdater.set(`$composer`, columnModifier, setModifier)

                    val rowFullWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                    // first must be an AzkarConsume. Its duaNameEntity.id is turned into a string
                    // tag on the row, so an id of 42 gives "42".
                    val consume = first as AzkarConsume
                    val tagged = ModifierHelpers.withTag(rowFullWidth, consume.duaNameEntity.id.toString())
                    val consumeChanged = impl.changed(consume)
                    // second is the select callback, and third is a MutableState that is only read
                    // here as a State. The three changed results are joined with or so each slot
                    // is read every pass. A new ClickLambda holding consume, onSelect and expanded
                    // is remembered when any of them changes.
                    val onSelect = second as Function1<Any?, Unit>
                    val selectChanged = consumeChanged or impl.changed(onSelect)
                    val expanded: State<*> = third as MutableState<*>
                    val anyChanged = selectChanged or impl.changed(expanded)
                    var clickHandler = impl.rememberedValue()
                    if (anyChanged || clickHandler === empty) {
                        clickHandler = ClickLambda(consume, onSelect, expanded, 7)
                        impl.updateRememberedValue(clickHandler)
                    }
                    // The click handler sits on the tagged full-width row itself, so taps anywhere
                    // on the row are handled, including on the badge and the texts.
                    val rowPadded = androidx.compose.foundation.layout.b_2.j(
                        ModifierHelpers.clickable(tagged, clickHandler as Function0<Unit>, `$composer`), 0.0f, 12f, 1
                    )
                    // itemSpacing of 8 serves three purposes: the outer column's padding argument,
                    // the gap between badge and text column, and the size given to the badge
                    // shape.
                    val rowPolicy = RowMeasurePolicies.rowPolicy(
                        LayoutDefaults.alignRow(itemSpacing, start), centerVertically, `$composer`, 48
                    )
                    val rowKeyHash = impl.currentCompoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowModifier = ModifierHelpers.materialize(`$composer`, rowPadded)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, rowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        a0_2.u(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, rowModifier, setModifier)

                    // The badge is a box sized 32, with the accent colour at 0.2 alpha as
                    // background and a shape built from itemSpacing. It shows listChap.size, so an
                    // entry with 7 chapters shows "7".
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(modifier, 32f),
                        Colors.withAlpha(AppColors.accent, 0.2f),
                        ColorResources.shape(itemSpacing)
                    )
                    val badgePolicy = BoxAlignments.align(Alignment.TopStart, false)
                    val badgeKeyHash = impl.currentCompoundKeyHash
                    val badgeLocals = impl.currentCompositionLocalMap
                    val badgeModifier = ModifierHelpers.materialize(`$composer`, badgeBackground)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, badgePolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, badgeLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != badgeKeyHash) {
                        a0_2.u(badgeKeyHash, impl, badgeKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, badgeModifier, setModifier)
                    val chapterCount = consume.listChap.size.toString()
                    val countStyle = AppTypography.style(400, IconComposable.sp(12), 0, `$composer`, 54, 4)
                    TextComposables.text(
                        chapterCount, null, AppColors.icon, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, countStyle, `$composer`, 384, 0, 65530
                    )
                    // Closes the badge box, so the text column opened next becomes the row's
                    // second child.
                    impl.endNode()

                    val textColumnPolicy = ColumnMeasurePolicies.columnPolicy(
                        LayoutDefaults.spacedBy(spacing, centerVertically), start, `$composer`, 48
                    )
                    val textColumnKeyHash = impl.currentCompoundKeyHash
                    val textColumnLocals = impl.currentCompositionLocalMap
                    val textColumnModifier = ModifierHelpers.materialize(`$composer`, modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(`$composer`, textColumnPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(`$composer`, textColumnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != textColumnKeyHash) {
                        a0_2.u(textColumnKeyHash, impl, textColumnKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(`$composer`, textColumnModifier, setModifier)
                    val duaName = consume.duaNameEntity.chapName
                    // chapName may be null, and then the title is an empty string instead of the
                    // cast or the text call failing.
                    val title = duaName ?: ""
                    val titleStyle = AppTypography.style(500, IconComposable.sp(16), 0, `$composer`, 54, 4)
                    val contentColor = Colors.content
                    TextComposables.text(
                        title, androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), contentColor, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, `$composer`, 432, 3120, 55288
                    )
                    // azkar_read_progress is formatted with chapSeen and the chapter count, in
                    // that order. With chapSeen 3 and ten entries in listChap, the arguments are 3
                    // and 10.
                    val progress = StringResources.format(
                        R.string.azkar_read_progress,
                        arrayOf<Any?>(consume.chapSeen, consume.listChap.size),
                        `$composer`
                    )
                    val progressStyle = AppTypography.style(400, IconComposable.sp(10), 0, `$composer`, 54, 4)
                    val progressColor = GraphicsHelpers.color(4288651167L)
                    TextComposables.text(
                        progress,
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), 0.0f, 3f, 0.0f, 0.0f, 13
                        ),
                        progressColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle,
                        `$composer`, 432, 0, 65528
                    )
                    // These calls close the text column and then the row. The expandable content
                    // below is therefore a sibling of the row inside the outer column.
                    impl.endNode()
                    impl.endNode()
                    // expanded.value must be a Boolean and is passed as the first argument. The
                    // content is a ContentLambda holding consume and onSelect, wrapped by
                    // ComposableLambdaFactory.create under a fixed key so the same lambda group is
                    // reused on every pass.
                    androidx.compose.animation.a_2.d(
                        expanded.value as Boolean, null, null, null, null,
                        ComposableLambdaFactory.create(2141228960, ContentLambda(2, consume, onSelect), `$composer`),
                        `$composer`, 1572870, 30
                    )
                    // Closes the outer column. This branch opens four nodes (column, row, badge,
                    // text column) and this fourth endNode balances them.
                    impl.endNode()
                }
            }
        }
        // Every branch falls through to this line, so the result is always Unit, whatever kind
        // holds.
        return Unit
    }
}
