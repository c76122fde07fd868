/*
 * Renders one of three notification-settings card bodies through the Compose composer API, chosen
 * by the mode fixed at construction. Mode 0 is a column of three selectable rows, with the row
 * matching config.silendType highlighted. Mode 1 is a row with a vibrate toggle. Any other mode is
 * a row with a numeric field seeded from config.preTime. Each body is a composable lambda that
 * takes the composer and a changed-flags int, and every node opened with startReusableNode is
 * closed with endNode in the same branch. Clicks, toggles and edits reach onChange through
 * remembered callback objects that are rebuilt only when the values they capture change.
 */
package app.notification2

import B6.D0_2
import G.D_2
import G.k0_2
import G.n0_2
import O.i0_2
import S0.H_2
import S0.a
import V.h2_2
import Y.Composer
import Y.ComposerImpl
import Y.y_2
import androidx.fragment.app.a0_2
import app.theme.AppColors
import app.theme.AppTypography
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import androidx.compose.ui.Modifier
import r0.q_2
import r0.v_2
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.MutableState
import com.pridatra.muslimprayer.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content of the notification settings: mode 0 shows the silent type options,
// mode 1 the vibrate switch, mode 2 the minutes-before field.
class NotificationCardContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Picks the branch in invoke: 0 for the three silent-type rows, 1 for the vibrate row, and
     * anything else for the minutes field. It is set only by which constructor ran.
     */
    val mode: Int
    /**
     * Read on every composition: silendType picks the highlighted row, isVibrate is the toggle
     * value, and preTime seeds the minutes text.
     */
    val config: NotificationConfig
    /**
     * Declared as taking a Boolean. Depending on the mode, it is captured by ButtonAction,
     * VibrateToggleCallback or TextChangeHandler, and in mode 2 it is cast to (Any?) -> Unit
     * before being handed on.
     */
    val onChange: (Boolean) -> Unit
    /**
     * Captured by every remembered callback. In mode 1 a false value makes the toggle callback do
     * nothing, and in mode 2 it is also passed straight to the text field call.
     */
    val enabled: Boolean

    /**
     * The three constructors differ only in parameter order, and that order alone picks the mode:
     * (config, onChange, enabled) gives the minutes field. Reordering arguments at a call site
     * therefore switches which card renders without any type error.
     */
    constructor(config: NotificationConfig, onChange: (Boolean) -> Unit, enabled: Boolean) {
        mode = 2
        this.config = config
        this.onChange = onChange
        this.enabled = enabled
    }

    /**
     * (config, enabled, onChange) selects mode 1, the vibrate row.
     */
    constructor(config: NotificationConfig, enabled: Boolean, onChange: (Boolean) -> Unit) {
        mode = 1
        this.config = config
        this.enabled = enabled
        this.onChange = onChange
    }

    /**
     * (enabled, onChange, config) selects mode 0, the three silent-type rows.
     */
    constructor(enabled: Boolean, onChange: (Boolean) -> Unit, config: NotificationConfig) {
        mode = 0
        this.enabled = enabled
        this.onChange = onChange
        this.config = config
    }

    /**
     * p1 is ignored in every mode. p2 must be the Composer and p3 a Number carrying the changed
     * flags, or the casts throw. Each branch either skips its whole group or emits its full node
     * tree.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val enabled = this.enabled
        val onChange = this.onChange
        // rememberedValue returns Composer.Empty for a slot that has never been written, so
        // comparing against it detects the first composition of each remembered callback or state.
        val empty = Composer.Empty
        val config = this.config
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when p3 masked with 0x11 equals exactly 16 and the
                // composer reports skipping. For example, flags 0x10 while skipping skip the body,
                // but 0x11 or 0x00 always recompose it.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer container modifier. Mode 2 passes the same 16f and 14f and mode 1
                    // passes 16f and 6f, so the second value is the only number that differs
                    // between the three containers.
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(Modifier, 1.0f), v_2.d, RectangleShape),
                        16f, 14f
                    )
                    // Shared 10 dp gap: it spaces the three rows vertically and is reused as the
                    // horizontal gap inside each row.
                    val spacing = 10f
                    val verticalAlignment = Alignment.CenterVertically
                    val columnArrangement = Arrangement.spacedBy(spacing.dp, verticalAlignment)
                    val horizontalAlignment = Alignment.Start
                    // Measure policy for the outer column. Every node below follows the same
                    // sequence after it is created or reused: measure policy, composition locals,
                    // key hash, modifier.
                    val columnPolicy = D_2.a(columnArrangement, horizontalAlignment, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnContent = D0_2.A(composer, columnModifier)
                    val nodeFactory = J0.k_2.b
                    // emit the layout node
                    composerImpl.startReusableNode()
                    // On first composition a node is created from nodeFactory; on recomposition
                    // the node already in the slot table is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = J0.k_2.e
                    y_2.R(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = J0.k_2.d
                    y_2.R(composer, columnLocals, setLocals)
                    val setKeyHash = J0.k_2.f
                    // The key-hash update runs only while inserting or when the remembered value
                    // differs from the current compoundKeyHash, so an unchanged node is not
                    // rewritten on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = J0.k_2.c
                    y_2.R(composer, columnContent, setModifier)

                    // First row: the silent option, matched by silendType 0.
                    val firstRowBase = androidx.compose.foundation.layout.d_2.f(Modifier, 1.0f)
                    // Non-short-circuit or makes both changed calls run on every pass. With ||, a
                    // true first result would skip the second call and shift the slots read
                    // afterwards. The callback is rebuilt only when enabled or onChange changed,
                    // or when the slot is still Composer.Empty.
                    val firstChanged = composerImpl.changed(enabled) or composerImpl.changed(onChange)
                    var firstClick = composerImpl.rememberedValue()
                    if (firstChanged || firstClick === empty) {
                        // The third argument is the row index 0, 1 or 2, the same value that row
                        // compares against silendType for its highlight.
                        firstClick = ButtonAction(enabled, onChange, 0)
                        composerImpl.updateRememberedValue(firstClick)
                    }
                    // The row modifier is built from the base and the remembered callback, so the
                    // same callback object is reused across recompositions until its inputs
                    // change.
                    val firstRowModifier = D0_2.C(firstRowBase, firstClick as () -> Unit, composer)
                    // Row children are spaced by the shared 10 dp gap and centred vertically.
                    val firstRowPolicy = k0_2.a(Arrangement.spacedBy(spacing.dp, horizontalAlignment), verticalAlignment, composer, 48)
                    val firstRowKeyHash = composerImpl.compoundKeyHash
                    val firstRowLocals = composerImpl.currentCompositionLocalMap
                    val firstRowContent = D0_2.A(composer, firstRowModifier)
                    // Opens the first row node; the second of the two endNode calls after its
                    // subtitle closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, firstRowPolicy, setMeasurePolicy)
                    y_2.R(composer, firstRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != firstRowKeyHash) {
                        a0_2.u(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
                    }
                    y_2.R(composer, firstRowContent, setModifier)
                    // Icon size used by all three rows.
                    val iconSize = 22f
                    val firstIconModifier = androidx.compose.foundation.layout.d_2.m(Modifier, iconSize)
                    val firstTint: Long
                    // The icon takes the primary colour only when config.silendType equals this
                    // row's index. For silendType 1 only the second row is highlighted, and a
                    // value outside 0..2 highlights no row.
                    if (config.silendType == 0) {
                        // The primary-colour lookup is itself a composable call, so each branch
                        // gets its own replace group with a distinct key. The other branch opens
                        // an empty group so the group structure stays consistent whichever branch
                        // runs.
                        composerImpl.startReplaceGroup(829465827)
                        firstTint = AppColors.primaryColor(composer)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(829466470)
                        composerImpl.endReplaceGroup()
                        // Fixed colour for unselected icons, shared by all three rows.
                        firstTint = q_2.d(4290101190L)
                    }
                    y3.a_2.a(firstIconModifier, R.drawable.ic_notify_silent, firstTint, composer, 6, 0)
                    // Text column beside the icon, stacking title and subtitle from the top.
                    val firstTextModifier = n0_2.b(Modifier)
                    val textArrangement = Arrangement.Top
                    val textAlignment = Alignment.Start
                    val firstTextPolicy = D_2.a(textArrangement, textAlignment, composer, 0)
                    val firstTextKeyHash = composerImpl.compoundKeyHash
                    val firstTextLocals = composerImpl.currentCompositionLocalMap
                    val firstTextContent = D0_2.A(composer, firstTextModifier)
                    // Nested text column node; the first endNode after the subtitle closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, firstTextPolicy, setMeasurePolicy)
                    y_2.R(composer, firstTextLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != firstTextKeyHash) {
                        a0_2.u(firstTextKeyHash, composerImpl, firstTextKeyHash, setKeyHash)
                    }
                    y_2.R(composer, firstTextContent, setModifier)
                    // Strings are looked up from resources on each composition. Title styles pass
                    // 500 and subtitle styles pass 400, all with 15 sp, and this pairing repeats
                    // in every row.
                    val firstTitle = Ib.e_2.I(R.string.text_sound_silent, composer)
                    val firstTitleStyle = AppTypography.textStyle(500, 15.sp, 0, composer, 54, 4)
                    // One text colour is shared by every title and subtitle in this branch.
                    val textColor = v_2.b
                    h2_2.b(firstTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstTitleStyle, composer, 384,
                        0, 65530)
                    val firstSubtitle = Ib.e_2.I(R.string.text_sound_silent_summary, composer)
                    val firstSubtitleStyle = AppTypography.textStyle(400, 15.sp, 0, composer, 54, 4)
                    // subtitleTopPadding (6) is the same for all three rows, so changing it here
                    // alone leaves the other subtitles unchanged only if their calls are edited
                    // too.
                    val subtitleTopPadding = 6f
                    h2_2.b(firstSubtitle,
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.b_2.k(Modifier,
                            0.0f, subtitleTopPadding, 0.0f, 0.0f, 13), 1.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, firstSubtitleStyle, composer, 432, 3120, 55288)
                    // Closes the text column and then the first row, in that order. Dropping
                    // either call would nest the next row inside this one.
                    composerImpl.endNode()
                    composerImpl.endNode()

                    // Second row: same structure as the first, but it matches silendType 1 and
                    // uses the sound icon and the default-sound strings.
                    val secondRowBase = androidx.compose.foundation.layout.d_2.f(Modifier, 1.0f)
                    // Each row remembers its callback in its own slot, so the three ButtonAction
                    // objects are separate even though they capture the same enabled and onChange.
                    val secondChanged = composerImpl.changed(enabled) or composerImpl.changed(onChange)
                    var secondClick = composerImpl.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        secondClick = ButtonAction(enabled, onChange, 1)
                        composerImpl.updateRememberedValue(secondClick)
                    }
                    val secondRowModifier = D0_2.C(secondRowBase, secondClick as () -> Unit, composer)
                    val secondRowPolicy = k0_2.a(Arrangement.spacedBy(spacing.dp, horizontalAlignment), verticalAlignment, composer, 48)
                    val secondRowKeyHash = composerImpl.compoundKeyHash
                    val secondRowLocals = composerImpl.currentCompositionLocalMap
                    val secondRowContent = D0_2.A(composer, secondRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, secondRowPolicy, setMeasurePolicy)
                    y_2.R(composer, secondRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != secondRowKeyHash) {
                        a0_2.u(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                    }
                    y_2.R(composer, secondRowContent, setModifier)
                    val secondIconModifier = androidx.compose.foundation.layout.d_2.m(Modifier, iconSize)
                    val secondTint: Long
                    if (config.silendType == 1) {
                        // The replace-group keys differ from the first row's, so the two rows'
                        // colour groups are never confused.
                        composerImpl.startReplaceGroup(829522243)
                        secondTint = AppColors.primaryColor(composer)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(829522886)
                        composerImpl.endReplaceGroup()
                        secondTint = q_2.d(4290101190L)
                    }
                    y3.a_2.a(secondIconModifier, R.drawable.ic_notify_sound, secondTint, composer, 6, 0)
                    val secondTextModifier = n0_2.b(Modifier)
                    val secondTextPolicy = D_2.a(textArrangement, textAlignment, composer, 0)
                    val secondTextKeyHash = composerImpl.compoundKeyHash
                    val secondTextLocals = composerImpl.currentCompositionLocalMap
                    val secondTextContent = D0_2.A(composer, secondTextModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, secondTextPolicy, setMeasurePolicy)
                    y_2.R(composer, secondTextLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != secondTextKeyHash) {
                        a0_2.u(secondTextKeyHash, composerImpl, secondTextKeyHash, setKeyHash)
                    }
                    y_2.R(composer, secondTextContent, setModifier)
                    h2_2.b(Ib.e_2.I(R.string.text_sound_default, composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, AppTypography.textStyle(500, 15.sp, 0, composer, 54, 4), composer, 384, 0, 65530)
                    val secondSubtitle = Ib.e_2.I(R.string.text_sound_default_summary, composer)
                    val secondSubtitleStyle = AppTypography.textStyle(400, 15.sp, 0, composer, 54, 4)
                    h2_2.b(secondSubtitle,
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.b_2.k(Modifier,
                            0.0f, subtitleTopPadding, 0.0f, 0.0f, 13), 1.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, secondSubtitleStyle, composer, 432, 3120, 55288)
                    // Closes the second row's text column and then the row.
                    composerImpl.endNode()
                    composerImpl.endNode()

                    // Third row: matches silendType 2 and uses the azan icon and strings.
                    val thirdRowBase = androidx.compose.foundation.layout.d_2.f(Modifier, 1.0f)
                    val thirdChanged = composerImpl.changed(enabled) or composerImpl.changed(onChange)
                    var thirdClick = composerImpl.rememberedValue()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = ButtonAction(enabled, onChange, 2)
                        composerImpl.updateRememberedValue(thirdClick)
                    }
                    val thirdRowModifier = D0_2.C(thirdRowBase, thirdClick as () -> Unit, composer)
                    val thirdRowPolicy = k0_2.a(Arrangement.spacedBy(spacing.dp, horizontalAlignment), verticalAlignment, composer, 48)
                    val thirdRowKeyHash = composerImpl.compoundKeyHash
                    val thirdRowLocals = composerImpl.currentCompositionLocalMap
                    val thirdRowContent = D0_2.A(composer, thirdRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, thirdRowPolicy, setMeasurePolicy)
                    y_2.R(composer, thirdRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != thirdRowKeyHash) {
                        a0_2.u(thirdRowKeyHash, composerImpl, thirdRowKeyHash, setKeyHash)
                    }
                    y_2.R(composer, thirdRowContent, setModifier)
                    val thirdIconModifier = androidx.compose.foundation.layout.d_2.m(Modifier, iconSize)
                    val thirdTint: Long
                    if (config.silendType == 2) {
                        composerImpl.startReplaceGroup(829578435)
                        thirdTint = AppColors.primaryColor(composer)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(829579078)
                        composerImpl.endReplaceGroup()
                        thirdTint = q_2.d(4290101190L)
                    }
                    y3.a_2.a(thirdIconModifier, R.drawable.ic_notify_azan, thirdTint, composer, 6, 0)
                    val thirdTextModifier = n0_2.b(Modifier)
                    val thirdTextPolicy = D_2.a(textArrangement, textAlignment, composer, 0)
                    val thirdTextKeyHash = composerImpl.compoundKeyHash
                    val thirdTextLocals = composerImpl.currentCompositionLocalMap
                    val thirdTextContent = D0_2.A(composer, thirdTextModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, thirdTextPolicy, setMeasurePolicy)
                    y_2.R(composer, thirdTextLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != thirdTextKeyHash) {
                        a0_2.u(thirdTextKeyHash, composerImpl, thirdTextKeyHash, setKeyHash)
                    }
                    y_2.R(composer, thirdTextContent, setModifier)
                    h2_2.b(Ib.e_2.I(R.string.text_sound_azan, composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, AppTypography.textStyle(500, 15.sp, 0, composer, 54, 4), composer, 384, 0, 65530)
                    val thirdSubtitle = Ib.e_2.I(R.string.text_sound_azan_summary, composer)
                    val thirdSubtitleStyle = AppTypography.textStyle(400, 15.sp, 0, composer, 54, 4)
                    h2_2.b(thirdSubtitle,
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.b_2.k(Modifier,
                            0.0f, subtitleTopPadding, 0.0f, 0.0f, 13), 1.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, thirdSubtitleStyle, composer, 432, 3120, 55288)
                    // Closes the third row's text column and then the row. The third call closes
                    // the outer column, balancing all seven startReusableNode calls in this
                    // branch: one column plus two per row.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
            // Mode 1: a single row holding the title and the vibrate toggle. It is the only node
            // opened here, and the single endNode at the end closes it.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same container as the other modes, but with 6f instead of 14f as the second
                    // value.
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(Modifier, 1.0f), v_2.d, RectangleShape),
                        16f, 6f
                    )
                    val rowPolicy = k0_2.a(Arrangement.spacedBy(10f.dp, Alignment.Start), Alignment.CenterVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowContent = D0_2.A(composer, rowModifier)
                    val nodeFactory = J0.k_2.b
                    // emit the layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, rowPolicy, J0.k_2.e)
                    y_2.R(composer, rowLocals, J0.k_2.d)
                    val setKeyHash = J0.k_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    y_2.R(composer, rowContent, J0.k_2.c)
                    // Title uses a 16 sp style, larger than the 15 sp used for the mode 0 rows.
                    val title = Ib.e_2.I(R.string.text_vibrate, composer)
                    val titleStyle = AppTypography.textStyle(500, 16.sp, 0, composer, 54, 4)
                    val textColor = v_2.b
                    h2_2.b(title, n0_2.b(Modifier), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        384, 0, 65528)
                    // The toggle shows config.isVibrate as read on this composition. It is not
                    // held in local state, so the displayed value changes only when a new config
                    // reaches this card.
                    val vibrate = config.isVibrate
                    // config is part of the key because VibrateToggleCallback negates the captured
                    // config.isVibrate. A callback kept from an older config would send the
                    // negation of a stale value. All three changed calls run because or does not
                    // short-circuit.
                    val argsChanged = composerImpl.changed(enabled) or composerImpl.changed(onChange) or composerImpl.changed(config)
                    var onCheckedChange = composerImpl.rememberedValue()
                    if (argsChanged || onCheckedChange === empty) {
                        // Whenever it is called, this callback ignores the value it is given and
                        // calls onChange with !config.isVibrate, but only while enabled is true.
                        // With enabled false the call does nothing.
                        onCheckedChange = VibrateToggleCallback(enabled, onChange, config)
                        composerImpl.updateRememberedValue(onCheckedChange)
                    }
                    // The toggle call receives the current vibrate value and the remembered
                    // callback.
                    androidx.compose.material3.a_2.a(vibrate, onCheckedChange as (Boolean) -> Unit, null, null, false, null, null, composer, 0,
                        124)
                    // Closes the single row opened in this branch.
                    composerImpl.endNode()
                }
            }
            else -> {
                // Mode 2, and any mode other than 0 or 1: a row holding the title, a text field
                // for the minutes before, and a trailing label.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(Modifier, 1.0f), v_2.d, RectangleShape),
                        16f, 14f
                    )
                    val rowPolicy = k0_2.a(Arrangement.spacedBy(10f.dp, Alignment.Start), Alignment.CenterVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowContent = D0_2.A(composer, rowModifier)
                    val nodeFactory = J0.k_2.b
                    // emit the layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y_2.R(composer, rowPolicy, J0.k_2.e)
                    y_2.R(composer, rowLocals, J0.k_2.d)
                    val setKeyHash = J0.k_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    y_2.R(composer, rowContent, J0.k_2.c)
                    val title = Ib.e_2.I(R.string.text_remind_before, composer)
                    val titleStyle = AppTypography.textStyle(500, 16.sp, 0, composer, 54, 4)
                    val textColor = v_2.b
                    h2_2.b(title, n0_2.b(Modifier), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        384, 0, 65528)
                    // The focus manager and keyboard controller come from composition locals and
                    // are captured by the done-action callback. The keyboard controller must be
                    // non-null, or the cast throws.
                    val focusManager = composerImpl.consume(LocalFocusManager)
                    val keyboardController = composerImpl.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
                    // The text state is keyed on config.preTime. While preTime stays the same,
                    // typed text survives recomposition. When a different preTime arrives, the
                    // state is recreated and any typing that has not been saved is replaced.
                    // Example: preTime 10 gives the text "10".
                    val preTimeChanged = composerImpl.changed(config.preTime)
                    var preTimeState = composerImpl.rememberedValue()
                    if (preTimeChanged || preTimeState === empty) {
                        preTimeState = y_2.K(config.preTime.toString())
                        composerImpl.updateRememberedValue(preTimeState)
                    }
                    // This one state object supplies the field value and is also passed to
                    // TextChangeHandler and PreTimeFieldContent, so all three work on the same
                    // text.
                    val preTime = preTimeState as MutableState<Any?>
                    // Read as a String, matching how the state was created from
                    // preTime.toString().
                    val value = preTime.value as String
                    // The field brush is built from two copies of textColor.
                    val colors = listOf(v_2(textColor), v_2(textColor))
                    val fieldBrush = r0.F_2(colors, 0L, 9187343241974906880L, 0)
                    val baseStyle = AppTypography.textStyle(500, 18.sp, 0, composer, 54, 4)
                    val accentColor = AppColors.accentColor
                    // Field text style: the 18 sp base style recoloured with accentColor, which
                    // the trailing label also uses.
                    val fieldStyle = H_2.a(baseStyle, accentColor, 0L, null, null, 0L, null, null, 3, 0, 0L, null, null, 16744446)
                    val keyboardOptions = i0_2(3, 7, 115)
                    // The done callback is rebuilt when the keyboard controller compares unequal
                    // or when the focus manager is a different instance.
                    val focusChanged = composerImpl.changed(keyboardController) or composerImpl.changedInstance(focusManager)
                    var onDone = composerImpl.rememberedValue()
                    if (focusChanged || onDone === empty) {
                        onDone = KeyboardActionsLambda(keyboardController, focusManager, 0)
                        composerImpl.updateRememberedValue(onDone)
                    }
                    val onDoneAction = onDone as (Any?) -> Unit
                    val keyboardActions = O.h0_2(62, onDoneAction)
                    // The field is given 0.2f, unlike the 1.0f used for the row containers.
                    val fieldModifier = androidx.compose.foundation.layout.d_2.f(Modifier, 0.2f)
                    // The handler is rebuilt when the text state object or onChange changes.
                    // onChange is handed on under the wider type (Any?) -> Unit.
                    val valueChanged = composerImpl.changed(preTime) or composerImpl.changed(onChange)
                    var onValueChange = composerImpl.rememberedValue()
                    if (valueChanged || onValueChange === empty) {
                        onValueChange = TextChangeHandler(onChange as (Any?) -> Unit, preTime, 0)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    val onValueChangeAction = onValueChange as (String) -> Unit
                    // Decoration content is created with a fixed key and a PreTimeFieldContent
                    // bound to the same text state.
                    val decorationBox = g0.b_2.c(-313686809, PreTimeFieldContent(preTime, 0), composer)
                    // this.enabled is passed directly to the field, not through a remembered
                    // callback.
                    O.k_2.a(value, onValueChangeAction, fieldModifier, this.enabled, false, fieldStyle, keyboardOptions, keyboardActions, false, 1, 0, null, null, null, fieldBrush,
                        decorationBox, composer, 806879616, 221184, 15632)
                    // "Min" is a literal, not a string resource like the other texts on this card,
                    // and it is tinted with accentColor.
                    h2_2.b("Min", null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.textStyle(300, 14.sp, 0, composer, 54, 4), composer, 390, 0, 65530)
                    // Closes the single row opened in this branch.
                    composerImpl.endNode()
                }
            }
        }
    }
}
