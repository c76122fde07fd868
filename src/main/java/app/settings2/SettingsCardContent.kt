/*
 * Draws a settings card and the horizontal row shown inside its first section, through one
 * three-argument function object whose kind field picks the body. With kind 0, invoke builds a
 * lazy horizontal row whose content is a remembered VibrateToggleCallback made from owner,
 * expanded and onToggle. Any other kind builds a full-width column holding four collapsible
 * sections, then two rows that each have a switch. Each section's open flag is a remembered
 * MutableState2 that a clickable row hands to SectionToggle. The first section embeds a kind-0
 * instance of this class as its animated content. Nodes are opened with startReusableNode and
 * closed with endNode in strict nesting, and remembered slots are read in a fixed order, so the
 * sequence of calls in invoke must be kept.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings2

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentComposeUtils
import animation.AnimatedVisibilityScope
import app.providers.ValueProvider
import app.ads.ui.IconComposable
import app.editions.EditionList
import app.functions.ComposableFunction3
import app.lambda2.TextComposables
import app.language.ScreenActionLambda
import app.navdeeplink.CoroutineUtils
import app.notification2.ComposeContentLambda
import app.notification2.VibrateToggleCallback
import app.options.labelRes
import app.resources.StringResources
import app.settings.AppSettings
import app.theme.AppColors
import app.theme.AppTypography
import com.facebook.appevents.LazyRowHelper
import graphics.Color2
import graphics.ColorUtils
import lambda.ComposableLambdas
import layout.BoxLayoutHelper
import androidx.compose.foundation.layout.ColumnScope as CardScope
import layout.LayoutDefaults
import layout.RowMeasurePolicies
import layout.RowScopeHelper
import node.NodeSetters
import runtime.ComposeNodeUpdater
import runtime.ComposerApi
import runtime.ComposerEngine
import runtime.ComposerSlots
import runtime.MutableState2
import runtime.ReadableState
import style.TextAlignment
import ui.Alignments
import ui.EmptyModifier
import com.pridatra.muslimprayer.R

/**
 * Carries the inputs for both bodies of invoke. owner, expanded and onToggle are read only by the
 * kind 0 body, where they feed the remembered row content. The card body never uses them itself.
 * It forwards all three unchanged into the kind 0 instance it builds for the first section, so
 * whatever the card receives reaches the row. kind is fixed at construction and decides which body
 * every call of invoke runs.
 */
class SettingsCardContent(
    val owner: EditionList,
    val expanded: Boolean,
    val onToggle: Function0<Unit>,
    val kind: Int
) : ComposableFunction3 {

    /**
     * Called with a scope in p1, the composer in p2 and an integer flag word in p3. Both bodies
     * cast these before use, so a caller passing the wrong types gets a ClassCastException, not a
     * fallback. The method returns Unit on every path, and all output is produced through calls on
     * the composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Copies the three fields into locals once, so the row body and the instance built for the
        // first section see the same values for the whole call.
        val expanded = this.expanded
        val owner = this.owner
        val onToggle = this.onToggle
        // Sentinel that every remember step below compares against with ===. A slot still holding
        // it has never been written, which is how a first composition is told apart from later
        // passes.
        val empty = ComposerSlots.EMPTY

        // Only 0 selects the row body. Every other value, such as 1 or -1, falls to the card body
        // in else.
        when (this.kind) {
            0 -> {
                // A scope of any other type throws here, before anything is drawn.
                p1 as AnimatedVisibilityScope
                val composer = p2 as ComposerApi
                (p3 as Number).toInt()
                // Full-width modifier for the row, with a 10f inset passed in the same argument
                // position that the card body later fills with topPadding.
                val modifier = PaddingKt.padding(
                    SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 10f, 0.0f, 0.0f
                )
                val defaultColumnProperty = LayoutDefaults.defaultArrangement
                // Items are spaced 12 apart and aligned from the start edge, so a short list
                // leaves its spare width at the end.
                val rowArrangement = LayoutDefaults.spacedByHorizontal(12f, Alignments.start)
                // Content padding of 16 in the first position and 0 in the second, matching the
                // padding16dp inset the card's rows use.
                val contentPadding = PaddingKt.PaddingValues(16f, 0.0f)
                val composerImpl = composer as ComposerEngine

                // Kotlin's infix or on Booleans does not short-circuit, so all three checks run on
                // every pass even when an earlier one already reports a change. Replacing it with
                // || would skip the later checks whenever an earlier one is true. owner and
                // onToggle are compared as instances, and expanded is compared by value.
                val changed = composerImpl.changedInstance(owner) or composerImpl.changed(expanded) or
                    composerImpl.changedInstance(onToggle)
                // Reads the slot that holds the row content from the previous pass, or the empty
                // sentinel on first composition.
                var lambda = composerImpl.rememberedValue()
                // The content is rebuilt when any input differs or nothing is stored yet. For
                // example, if only expanded goes from false to true, changed is true and a new
                // VibrateToggleCallback is stored. If all three inputs are unchanged, the stored
                // one is reused, so the row content keeps its identity between passes.
                if (changed || lambda === empty) {
                    lambda = VibrateToggleCallback(owner, expanded, onToggle)
                    composerImpl.updateRememberedValue(lambda)
                }

                // Passes the modifier, content padding, arrangement and the remembered content to
                // lazyRow. It must receive the stored object rather than a freshly built one, or
                // the row would get a new content lambda on every pass.
                LazyRowHelper.lazyRow(
                    modifier, null, contentPadding, false, rowArrangement, null, null, false,
                    lambda as Function1<Any?, Unit>, composerImpl, 24966, 234
                )
                return Unit
            }

            else -> {
                // Card body. p1 must be a column scope, and the cast enforces that before any node
                // is opened.
                p1 as CardScope
                val composer = p2 as ComposerApi
                // Flag word from the caller. Only the bits under the 0x11 mask are tested below.
                val intValue = (p3 as Number).toInt()

                // Skips the whole card only when the masked bits equal exactly 16 and the composer
                // reports skipping. With intValue 16, 16 and 0x11 is 16, so a skipping composer
                // jumps to the group end and nothing below runs. With 17 the result is 17, and
                // with 0 it is 0, so in both cases the card is composed in full.
                if ((intValue and 0x11) == 16 && (composer as ComposerEngine).skipping) {
                    (composer as ComposerEngine).skipToGroupEnd()
                } else {
                    // Every modifier chain in the card starts from this base, so each row, text
                    // and divider builds its own independent chain instead of extending another's.
                    val modifierRoot = EmptyModifier.INSTANCE
                    val fillMaxWidth = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val cardBackground = Color2.cardBackground
                    val defaultShape = ColorUtils.defaultShape
                    // Background and shape are applied before the padding, so the 14 padded band
                    // also carries the card colour and shape.
                    val columnModifier = PaddingKt.padding(
                        BackgroundKt.background(fillMaxWidth, cardBackground, defaultShape), 0.0f, 14f
                    )

                    // Zero spacing, reused for the column and for every row's horizontal
                    // arrangement. Children therefore sit edge to edge, and gaps come only from
                    // padding.
                    val verticalSpacing = 0.0f
                    val defaultColumnProperty = LayoutDefaults.defaultArrangement
                    val verticalCenterProperty = Alignments.centerVertically
                    // Zero vertical spacing for the column, combined with horizontal centring in
                    // the measure policy below.
                    val columnArrangement = LayoutDefaults.spacedByVertical(verticalSpacing, verticalCenterProperty)
                    val defaultCenterProperty = Alignments.centerHorizontally
                    // Measure policy for the card column. It is built before the node opens
                    // because it is applied right after the node is created or reused.
                    val columnPolicy = BoxLayoutHelper.columnMeasurePolicy(
                        columnArrangement, defaultCenterProperty, composer, 48
                    )

                    // Column node
                    val composerImpl = composer as ComposerEngine
                    // The compound key hash and local map are captured before startReusableNode,
                    // at the point where the column node is about to be opened.
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    // Materializes the column modifier against composerImpl before the node opens.
                    // The result is what setModifier applies below.
                    val columnMaterialized = CoroutineUtils.materializeModifier(composerImpl, columnModifier)
                    val constructor = NodeSetters.factory
                    // Opens the card column. Every open in this body is matched by one endNode.
                    // There is 1 open for the column, 2 for each of the four section headers
                    // (outer row plus clickable inner row) and 1 for each of the two switch rows,
                    // giving 11 opens. The closes are 2 + 2 + 2 + 2 + 1 + 1 + 1 = 11, the last
                    // being the column's own close.
                    composerImpl.startReusableNode()
                    // On first composition inserting is true, so a new node is made from the
                    // factory. On later passes the existing node at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // The setters run in a fixed order: measure policy, local map, key hash when
                    // needed, then modifier. Every row below repeats this order.
                    ComposeNodeUpdater.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocalMap
                    ComposeNodeUpdater.updateNode(composerImpl, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion, or when the value stored at this slot
                    // differs from the current hash. Otherwise its setter is not called.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeNodeUpdater.updateNode(composerImpl, columnMaterialized, setModifier)

                    // Expanded state of each of the four sections; only the first starts open
                    var isVisibleSlot = composerImpl.rememberedValue()
                    // The four remembered states are matched to their slots by position. The code
                    // relies on each rememberedValue call here reading its own slot in turn.
                    // Reordering these blocks, or adding another remember between them, would hand
                    // a stored state to the wrong section on the next pass.
                    if (isVisibleSlot === empty) {
                        // The first section starts visible, and the other three start closed.
                        isVisibleSlot = ComposeNodeUpdater.mutableStateOf(true)
                        composerImpl.updateRememberedValue(isVisibleSlot)
                    }
                    // The slot must hold a MutableState2. Any other object stored here would throw
                    // on this cast.
                    val isVisibleState = isVisibleSlot as MutableState2

                    var expandedSlot = composerImpl.rememberedValue()
                    if (expandedSlot === empty) {
                        expandedSlot = ComposeNodeUpdater.mutableStateOf(false)
                        composerImpl.updateRememberedValue(expandedSlot)
                    }
                    // expandedState belongs to the second section: it picks that row's chevron and
                    // shows or hides its content. It is separate from the expanded field, which
                    // goes only to the row inside the first section.
                    val expandedState = expandedSlot as MutableState2

                    var changedSlot = composerImpl.rememberedValue()
                    if (changedSlot === empty) {
                        changedSlot = ComposeNodeUpdater.mutableStateOf(false)
                        composerImpl.updateRememberedValue(changedSlot)
                    }
                    // changedState belongs to the third section and drives that section's chevron
                    // and AnimatedVisibility.
                    val changedState = changedSlot as MutableState2

                    var isEnabledSlot = composerImpl.rememberedValue()
                    if (isEnabledSlot === empty) {
                        isEnabledSlot = ComposeNodeUpdater.mutableStateOf(false)
                        composerImpl.updateRememberedValue(isEnabledSlot)
                    }
                    // isEnabledState belongs to the fourth section. It enables no control; it only
                    // drives that section's chevron and AnimatedVisibility.
                    val isEnabledState = isEnabledSlot as MutableState2

                    // First section header row
                    val rowFillModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    // Inset shared by every header row, divider and switch row in the card. It
                    // matches the lazy row's content padding.
                    val padding16dp = 16f
                    // First header: full width with only the padding16dp inset and no topPadding.
                    // The clickable inner row is its second child.
                    val paddingModifier = PaddingKt.padding(rowFillModifier, padding16dp, 0.0f)
                    // Row policy with zero spacing and vertical centring, so the title, summary
                    // and chevron share one centre line.
                    val headerPolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    // Same capture-then-open sequence as the column, this time for the first
                    // header row.
                    val headerKeyHash = composerImpl.compoundKeyHash
                    val headerLocals = composerImpl.currentCompositionLocalMap
                    val headerMaterialized = CoroutineUtils.materializeModifier(composerImpl, paddingModifier)
                    // Opens the first header row. It stays open until after the inner clickable
                    // row has closed.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, headerPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, headerLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, headerMaterialized, setModifier)

                    // Title of the first section, from a fixed string resource. Only the
                    // right-hand summaries vary between passes.
                    val vibrateText = StringResources.stringResource(R.string.quran_setting_reciter, composerImpl)
                    // The same style arguments are used for all four section titles and both
                    // switch labels.
                    val titleStyle = AppTypography.textStyle(400, IconComposable.sp(16), 0, composerImpl, 54, 4)
                    // textColor is reused for every title and both switch labels, so changing it
                    // here recolours all of them.
                    val textColor = Color2.titleColor
                    TextComposables.text(
                        vibrateText, modifierRoot, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, titleStyle, composerImpl, 432, 0, 65528
                    )

                    // The inner row is weighted, so it takes the width left after the title, and
                    // that remainder becomes the tap target.
                    val headerToggleWeight = RowScopeHelper.weight(modifierRoot)
                    // The click handler is created once and kept in its slot. It can stay fixed
                    // because the four states it captures are themselves remembered and never
                    // replaced.
                    var headerToggleSlot = composerImpl.rememberedValue()
                    if (headerToggleSlot === empty) {
                        // Each SectionToggle receives its own section's state first, the other
                        // three after it in varying order, and an index from 0 to 3. The second,
                        // third and fourth toggles follow the same pattern.
                        headerToggleSlot = SectionToggle(isVisibleState, expandedState, changedState, isEnabledState, 0)
                        composerImpl.updateRememberedValue(headerToggleSlot)
                    }
                    // Only the inner row is clickable, so tapping the title on the left does not
                    // reach the handler.
                    val headerToggleModifier = CoroutineUtils.clickable(
                        headerToggleWeight, headerToggleSlot as Function0<Unit>, composerImpl
                    )
                    val headerTogglePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val headerToggleKeyHash = composerImpl.compoundKeyHash
                    val headerToggleLocals = composerImpl.currentCompositionLocalMap
                    val headerToggleMaterialized = CoroutineUtils.materializeModifier(composerImpl, headerToggleModifier)
                    // Opens the inner row as a child of the still-open header row, with the same
                    // setter order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, headerTogglePolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, headerToggleLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerToggleKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            headerToggleKeyHash, composerImpl, headerToggleKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, headerToggleMaterialized, setModifier)

                    // The summary is a derived state created once from ValueProvider(13) and kept
                    // in this slot. It is never rebuilt on later passes.
                    var summarySlot = composerImpl.rememberedValue()
                    if (summarySlot === empty) {
                        summarySlot = ComposeNodeUpdater.derivedStateOf(ValueProvider(13))
                        composerImpl.updateRememberedValue(summarySlot)
                    }
                    // Reading .value during composition ties this text to the derived state. The
                    // value must be a String, or this cast throws.
                    val summary = (summarySlot as ReadableState).value as String
                    val summaryStyle = AppTypography.textStyle(400, IconComposable.sp(13), 0, composerImpl, 54, 4)
                    // Fixed colour for the right-hand summary. The same value is repeated for all
                    // four sections.
                    val summaryColor = ColorUtils.fromArgb(4289045925L)
                    // The summary is weighted and uses TextAlignment(6), so it fills the space
                    // between title and chevron. The other three summaries use the same arguments.
                    TextComposables.text(
                        summary, RowScopeHelper.weight(modifierRoot), summaryColor, 0L, null, null, null, 0L, null,
                        TextAlignment(6), 0L, 0, false, 0, 0, null, summaryStyle, composerImpl, 384, 0, 65016
                    )
                    // Chevron size shared by all four headers.
                    val iconSize = 24f
                    // Shows the open chevron while the first section is visible and the plain one
                    // while it is closed. It reads the same state as the AnimatedVisibility below
                    // in the same pass, so icon and content agree.
                    IconComposable.icon(
                        SizeKt.size(modifierRoot, iconSize),
                        if (isVisibleState.value as Boolean) R.drawable.ic_setting_chevron_open else R.drawable.ic_setting_chevron,
                        AppColors.iconTint(composerImpl), composerImpl, 6, 0
                    )
                    // The first endNode closes the clickable inner row and the second closes the
                    // header row. The AnimatedVisibility that follows is therefore a child of the
                    // column, not of the header.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // The first section's content is a new SettingsCardContent with kind 0,
                    // carrying this card's owner, expanded and onToggle. This section therefore
                    // reveals the lazy row built by the kind 0 body.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        isVisibleState.value as Boolean, null, null, null, null,
                        ComposableLambdas.rememberLambda(
                            982292558, SettingsCardContent(owner, expanded, onToggle, 0), composerImpl
                        ),
                        composerImpl, 1572870, 30
                    )

                    // Divider
                    val topPadding = 10f
                    // Divider base: the same topPadding inset the rows use, then full width.
                    val dividerBase = SizeKt.fillMaxWidth(
                        PaddingKt.padding(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f), 1.0f
                    )
                    // Thickness of every divider in the card.
                    val dividerHeight = 1f
                    // Divider: a strip dividerHeight high, inset by padding16dp and filled with
                    // the divider colour at 0.4 alpha in the card's default shape. The same chain
                    // is repeated after each section and after the first switch row.
                    Spacers.spacer(
                        composerImpl,
                        BackgroundKt.background(
                            PaddingKt.padding(SizeKt.height(dividerBase, dividerHeight), padding16dp, 0.0f),
                            Color2.withAlpha(AppColors.dividerColor(composerImpl), 0.4f), defaultShape
                        )
                    )

                    // Second section header row
                    val secondRowModifier = PaddingKt.padding(
                        PaddingKt.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0f), 0.0f, topPadding, 0.0f, 0.0f),
                        padding16dp, 0.0f
                    )
                    // Second header row. Its modifier adds the topPadding inset before the
                    // padding16dp inset, unlike the first header, which has only padding16dp.
                    val secondRowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val secondRowKeyHash = composerImpl.compoundKeyHash
                    val secondRowLocals = composerImpl.currentCompositionLocalMap
                    val secondRowMaterialized = CoroutineUtils.materializeModifier(composerImpl, secondRowModifier)
                    // Opens the second header row. It and its inner row are closed by the two
                    // endNode calls after the chevron.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, secondRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, secondRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != secondRowKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, secondRowMaterialized, setModifier)
                    // Fixed title for the second section.
                    TextComposables.text(
                        StringResources.stringResource(R.string.quran_setting_play_order, composerImpl), modifierRoot, textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.textStyle(400, IconComposable.sp(16), 0, composerImpl, 54, 4),
                        composerImpl, 432, 0, 65528
                    )

                    val secondToggleWeight = RowScopeHelper.weight(modifierRoot)
                    // Created once, like the first toggle.
                    var secondToggleSlot = composerImpl.rememberedValue()
                    if (secondToggleSlot === empty) {
                        // expandedState comes first here, with index 1.
                        secondToggleSlot = SectionToggle(expandedState, changedState, isEnabledState, isVisibleState, 1)
                        composerImpl.updateRememberedValue(secondToggleSlot)
                    }
                    // The tap target is again only the weighted inner row.
                    val secondToggleModifier = CoroutineUtils.clickable(
                        secondToggleWeight, secondToggleSlot as Function0<Unit>, composerImpl
                    )
                    val secondTogglePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val secondToggleKeyHash = composerImpl.compoundKeyHash
                    val secondToggleLocals = composerImpl.currentCompositionLocalMap
                    val secondToggleMaterialized = CoroutineUtils.materializeModifier(composerImpl, secondToggleModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, secondTogglePolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, secondToggleLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != secondToggleKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            secondToggleKeyHash, composerImpl, secondToggleKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, secondToggleMaterialized, setModifier)
                    // The label comes from the current choice's labelRes. Reading
                    // AppSettings.endOfJuzAction.value during composition means a new choice shows
                    // on the next pass.
                    val primaryLabel = StringResources.stringResource(
                        AppSettings.endOfJuzAction.value.labelRes, composerImpl
                    )
                    val primaryStyle = AppTypography.textStyle(400, IconComposable.sp(13), 0, composerImpl, 54, 4)
                    val primaryColor = ColorUtils.fromArgb(4289045925L)
                    TextComposables.text(
                        primaryLabel, RowScopeHelper.weight(modifierRoot), primaryColor, 0L, null, null, null, 0L,
                        null, TextAlignment(6), 0L, 0, false, 0, 0, null, primaryStyle, composerImpl, 384, 0, 65016
                    )
                    // Chevron for the second section, driven by expandedState, the same state its
                    // AnimatedVisibility reads.
                    IconComposable.icon(
                        SizeKt.size(modifierRoot, iconSize),
                        if (expandedState.value as Boolean) R.drawable.ic_setting_chevron_open else R.drawable.ic_setting_chevron,
                        AppColors.iconTint(composerImpl), composerImpl, 6, 0
                    )
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // Shows the second section's content while expandedState is true. The content
                    // lambda is given that state and index 1, and it is remembered under its own
                    // integer key, which differs from the other three sections' keys.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        expandedState.value as Boolean, null, null, null, null,
                        ComposableLambdas.rememberLambda(-148249659, ComposeContentLambda(expandedState as MutableState<String>, 1), composerImpl),
                        composerImpl, 1572870, 30
                    )
                    // Divider after the second section, built with the same chain as the first.
                    Spacers.spacer(
                        composerImpl,
                        BackgroundKt.background(
                            PaddingKt.padding(
                                SizeKt.height(
                                    SizeKt.fillMaxWidth(
                                        PaddingKt.padding(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f), 1.0f
                                    ),
                                    dividerHeight
                                ),
                                padding16dp, 0.0f
                            ),
                            Color2.withAlpha(AppColors.dividerColor(composerImpl), 0.4f), defaultShape
                        )
                    )

                    // Third section header row
                    val thirdRowModifier = PaddingKt.padding(
                        PaddingKt.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0f), 0.0f, topPadding, 0.0f, 0.0f),
                        padding16dp, 0.0f
                    )
                    val thirdRowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val thirdRowKeyHash = composerImpl.compoundKeyHash
                    val thirdRowLocals = composerImpl.currentCompositionLocalMap
                    val thirdRowMaterialized = CoroutineUtils.materializeModifier(composerImpl, thirdRowModifier)
                    // Third header row, with the same structure as the second: outer row,
                    // clickable inner row and two closes.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, thirdRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, thirdRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != thirdRowKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(thirdRowKeyHash, composerImpl, thirdRowKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, thirdRowMaterialized, setModifier)
                    // Fixed title for the third section.
                    TextComposables.text(
                        StringResources.stringResource(R.string.quran_setting_repeat, composerImpl), modifierRoot, textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.textStyle(400, IconComposable.sp(16), 0, composerImpl, 54, 4),
                        composerImpl, 432, 0, 65528
                    )

                    val thirdToggleWeight = RowScopeHelper.weight(modifierRoot)
                    var thirdToggleSlot = composerImpl.rememberedValue()
                    if (thirdToggleSlot === empty) {
                        // Third handler, created once, with changedState first and index 2.
                        thirdToggleSlot = SectionToggle(changedState, expandedState, isEnabledState, isVisibleState, 2)
                        composerImpl.updateRememberedValue(thirdToggleSlot)
                    }
                    val thirdToggleModifier = CoroutineUtils.clickable(
                        thirdToggleWeight, thirdToggleSlot as Function0<Unit>, composerImpl
                    )
                    val thirdTogglePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val thirdToggleKeyHash = composerImpl.compoundKeyHash
                    val thirdToggleLocals = composerImpl.currentCompositionLocalMap
                    val thirdToggleMaterialized = CoroutineUtils.materializeModifier(composerImpl, thirdToggleModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, thirdTogglePolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, thirdToggleLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != thirdToggleKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            thirdToggleKeyHash, composerImpl, thirdToggleKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, thirdToggleMaterialized, setModifier)
                    // Same pattern as the primary label, keyed to AppSettings.repeatMode.
                    val secondaryLabel = StringResources.stringResource(
                        AppSettings.repeatMode.value.labelRes, composerImpl
                    )
                    val secondaryStyle = AppTypography.textStyle(400, IconComposable.sp(13), 0, composerImpl, 54, 4)
                    val secondaryColor = ColorUtils.fromArgb(4289045925L)
                    TextComposables.text(
                        secondaryLabel, RowScopeHelper.weight(modifierRoot), secondaryColor, 0L, null, null, null,
                        0L, null, TextAlignment(6), 0L, 0, false, 0, 0, null, secondaryStyle, composerImpl, 384, 0,
                        65016
                    )
                    // Chevron for the third section, following changedState.
                    IconComposable.icon(
                        SizeKt.size(modifierRoot, iconSize),
                        if (changedState.value as Boolean) R.drawable.ic_setting_chevron_open else R.drawable.ic_setting_chevron,
                        AppColors.iconTint(composerImpl), composerImpl, 6, 0
                    )
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // Shows the third section's content while changedState is true, giving it that
                    // state and index 2.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        changedState.value as Boolean, null, null, null, null,
                        ComposableLambdas.rememberLambda(1651544518, ComposeContentLambda(changedState as MutableState<String>, 2), composerImpl),
                        composerImpl, 1572870, 30
                    )
                    // Divider after the third section.
                    Spacers.spacer(
                        composerImpl,
                        BackgroundKt.background(
                            PaddingKt.padding(
                                SizeKt.height(
                                    SizeKt.fillMaxWidth(
                                        PaddingKt.padding(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f), 1.0f
                                    ),
                                    dividerHeight
                                ),
                                padding16dp, 0.0f
                            ),
                            Color2.withAlpha(AppColors.dividerColor(composerImpl), 0.4f), defaultShape
                        )
                    )

                    // Fourth section header row
                    val fourthRowModifier = PaddingKt.padding(
                        PaddingKt.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0f), 0.0f, topPadding, 0.0f, 0.0f),
                        padding16dp, 0.0f
                    )
                    val fourthRowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val fourthRowKeyHash = composerImpl.compoundKeyHash
                    val fourthRowLocals = composerImpl.currentCompositionLocalMap
                    val fourthRowMaterialized = CoroutineUtils.materializeModifier(composerImpl, fourthRowModifier)
                    // Fourth header row, with the same structure again.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, fourthRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, fourthRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != fourthRowKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            fourthRowKeyHash, composerImpl, fourthRowKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, fourthRowMaterialized, setModifier)
                    // Fixed title for the fourth section.
                    TextComposables.text(
                        StringResources.stringResource(R.string.quran_setting_prev_next, composerImpl), modifierRoot, textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.textStyle(400, IconComposable.sp(16), 0, composerImpl, 54, 4),
                        composerImpl, 432, 0, 65528
                    )

                    val fourthToggleWeight = RowScopeHelper.weight(modifierRoot)
                    var fourthToggleSlot = composerImpl.rememberedValue()
                    if (fourthToggleSlot === empty) {
                        // Fourth handler, created once, with isEnabledState first and index 3.
                        fourthToggleSlot = SectionToggle(isEnabledState, expandedState, changedState, isVisibleState, 3)
                        composerImpl.updateRememberedValue(fourthToggleSlot)
                    }
                    val fourthToggleModifier = CoroutineUtils.clickable(
                        fourthToggleWeight, fourthToggleSlot as Function0<Unit>, composerImpl
                    )
                    val fourthTogglePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val fourthToggleKeyHash = composerImpl.compoundKeyHash
                    val fourthToggleLocals = composerImpl.currentCompositionLocalMap
                    val fourthToggleMaterialized = CoroutineUtils.materializeModifier(composerImpl, fourthToggleModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, fourthTogglePolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, fourthToggleLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != fourthToggleKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            fourthToggleKeyHash, composerImpl, fourthToggleKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, fourthToggleMaterialized, setModifier)
                    // Same pattern again for AppSettings.navigationMode.
                    val tertiaryLabel = StringResources.stringResource(
                        AppSettings.navigationMode.value.labelRes, composerImpl
                    )
                    val tertiaryStyle = AppTypography.textStyle(400, IconComposable.sp(13), 0, composerImpl, 54, 4)
                    val tertiaryColor = ColorUtils.fromArgb(4289045925L)
                    TextComposables.text(
                        tertiaryLabel, RowScopeHelper.weight(modifierRoot), tertiaryColor, 0L, null, null, null, 0L,
                        null, TextAlignment(6), 0L, 0, false, 0, 0, null, tertiaryStyle, composerImpl, 384, 0, 65016
                    )
                    // Chevron for the fourth section, following isEnabledState.
                    IconComposable.icon(
                        SizeKt.size(modifierRoot, iconSize),
                        if (isEnabledState.value as Boolean) R.drawable.ic_setting_chevron_open else R.drawable.ic_setting_chevron,
                        AppColors.iconTint(composerImpl), composerImpl, 6, 0
                    )
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // Shows the fourth section's content while isEnabledState is true, giving it
                    // that state and index 3.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        isEnabledState.value as Boolean, null, null, null, null,
                        ComposableLambdas.rememberLambda(-843628601, ComposeContentLambda(isEnabledState as MutableState<String>, 3), composerImpl),
                        composerImpl, 1572870, 30
                    )
                    // Divider after the fourth section, separating the collapsible sections from
                    // the switch rows.
                    Spacers.spacer(
                        composerImpl,
                        BackgroundKt.background(
                            PaddingKt.padding(
                                SizeKt.height(
                                    SizeKt.fillMaxWidth(
                                        PaddingKt.padding(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f), 1.0f
                                    ),
                                    dividerHeight
                                ),
                                padding16dp, 0.0f
                            ),
                            Color2.withAlpha(AppColors.dividerColor(composerImpl), 0.4f), defaultShape
                        )
                    )

                    // First switch row
                    val firstSwitchRowModifier = PaddingKt.padding(
                        PaddingKt.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0f), 0.0f, topPadding, 0.0f, 0.0f),
                        padding16dp, 0.0f
                    )
                    // Switch rows have no clickable inner row and no collapsible content. The
                    // label and switch sit directly in one row, so each row needs only one
                    // endNode.
                    val firstSwitchRowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val firstSwitchRowKeyHash = composerImpl.compoundKeyHash
                    val firstSwitchRowLocals = composerImpl.currentCompositionLocalMap
                    val firstSwitchRowMaterialized = CoroutineUtils.materializeModifier(
                        composerImpl, firstSwitchRowModifier
                    )
                    // Opens the first switch row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, firstSwitchRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, firstSwitchRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != firstSwitchRowKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            firstSwitchRowKeyHash, composerImpl, firstSwitchRowKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, firstSwitchRowMaterialized, setModifier)
                    // Fixed label for the first switch.
                    val firstSwitchLabel = StringResources.stringResource(R.string.text_auto_scroll, composerImpl)
                    val firstSwitchStyle = AppTypography.textStyle(400, IconComposable.sp(16), 0, composerImpl, 54, 4)
                    // The label is weighted, so it takes the free width and leaves the switch at
                    // the row's end.
                    TextComposables.text(
                        firstSwitchLabel, RowScopeHelper.weight(modifierRoot), textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, firstSwitchStyle, composerImpl, 384, 0, 65528
                    )
                    // The switch shows the stored setting instead of holding its own state. It
                    // stays at AppSettings.autoScrollWithAudio's value until that value itself
                    // changes, and the cast requires a Boolean.
                    val firstSwitchChecked = AppSettings.autoScrollWithAudio.value as Boolean
                    // The change handler is created once and kept in this slot.
                    var firstSwitchSlot = composerImpl.rememberedValue()
                    if (firstSwitchSlot === empty) {
                        // Built from an integer alone with nothing captured from this pass, so
                        // reusing one instance on every pass loses nothing.
                        firstSwitchSlot = ScreenActionLambda(19)
                        composerImpl.updateRememberedValue(firstSwitchSlot)
                    }
                    // Passes the stored setting as the checked value and the remembered handler as
                    // the change callback. The remaining arguments are given as null or false.
                    SwitchKt.Switch(
                        firstSwitchChecked, firstSwitchSlot as Function1<Any?, Unit>, null, null, false, null, null,
                        composerImpl, 48, 124
                    )
                    // Closes the first switch row, so the divider that follows is a child of the
                    // column.
                    composerImpl.endNode()
                    // Divider between the two switch rows. No divider follows the second switch
                    // row.
                    Spacers.spacer(
                        composerImpl,
                        BackgroundKt.background(
                            PaddingKt.padding(
                                SizeKt.height(
                                    SizeKt.fillMaxWidth(
                                        PaddingKt.padding(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f), 1.0f
                                    ),
                                    dividerHeight
                                ),
                                padding16dp, 0.0f
                            ),
                            Color2.withAlpha(AppColors.dividerColor(composerImpl), 0.4f), defaultShape
                        )
                    )

                    // Second switch row
                    val secondSwitchRowModifier = PaddingKt.padding(
                        PaddingKt.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0f), 0.0f, topPadding, 0.0f, 0.0f),
                        padding16dp, 0.0f
                    )
                    val secondSwitchRowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                        LayoutDefaults.spacedByHorizontal(verticalSpacing, defaultCenterProperty),
                        verticalCenterProperty, composerImpl, 48
                    )
                    val secondSwitchRowKeyHash = composerImpl.compoundKeyHash
                    val secondSwitchRowLocals = composerImpl.currentCompositionLocalMap
                    val secondSwitchRowMaterialized = CoroutineUtils.materializeModifier(
                        composerImpl, secondSwitchRowModifier
                    )
                    // Opens the second switch row, built like the first.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, secondSwitchRowPolicy, setMeasurePolicy)
                    ComposeNodeUpdater.updateNode(composerImpl, secondSwitchRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != secondSwitchRowKeyHash) {
                        FragmentComposeUtils.setCompositeKeyHash(
                            secondSwitchRowKeyHash, composerImpl, secondSwitchRowKeyHash, setKeyHash
                        )
                    }
                    ComposeNodeUpdater.updateNode(composerImpl, secondSwitchRowMaterialized, setModifier)
                    // Fixed label for the second switch.
                    val secondSwitchLabel = StringResources.stringResource(R.string.text_keep_screen_on, composerImpl)
                    val secondSwitchStyle = AppTypography.textStyle(400, IconComposable.sp(16), 0, composerImpl, 54, 4)
                    TextComposables.text(
                        secondSwitchLabel, RowScopeHelper.weight(modifierRoot), textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, secondSwitchStyle, composerImpl, 384, 0, 65528
                    )
                    // Works like the first switch: the shown value comes from
                    // AppSettings.keepScreenOn and must be a Boolean, so the switch moves only
                    // when that setting changes.
                    val secondSwitchChecked = AppSettings.keepScreenOn.value as Boolean
                    var secondSwitchSlot = composerImpl.rememberedValue()
                    if (secondSwitchSlot === empty) {
                        // Second handler, created once like the first and likewise built from an
                        // integer alone.
                        secondSwitchSlot = ScreenActionLambda(20)
                        composerImpl.updateRememberedValue(secondSwitchSlot)
                    }
                    SwitchKt.Switch(
                        secondSwitchChecked, secondSwitchSlot as Function1<Any?, Unit>, null, null, false, null, null,
                        composerImpl, 48, 124
                    )
                    // Closes the second switch row.
                    composerImpl.endNode()
                    // Closes the card column. This eleventh endNode balances the column's own
                    // open.
                    composerImpl.endNode()
                }
                // The skipped path and the composed path both reach this return with Unit.
                return Unit
            }
        }
    }
}
