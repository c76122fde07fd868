/*
 * With kind 0 this two-argument function draws a counter card in Jetpack Compose; with any other
 * kind it passes a Surah's id and a position to the callback. The card branch keeps three values
 * across passes: a selection built from null, a State built from MutableStateHolder(selection, 12)
 * and read as CounterValue?, and a text state built from an empty string. The five option
 * callbacks share the selection, and the card content and the bottom click handler share the text.
 * The current CounterValue decides the image, the title or hint block, and whether the button is
 * enabled and accented.
 */
package app.ui.counter

import B6.D0_2

import G.D_2
import G.k0_2
import G.n0_2
import G.u_2

import app.map.listeners.SelectionClickHandler

import V.h2_2

import Y.y_2

import androidx.fragment.app.a0_2

import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Surah

import app.ui.compose.MutableStateHolder

import app.pager.SearchCallbacks

import app.theme.AppColors
import app.theme.AppTypography

import app.ui.helpers2.UiUtils

import app.ads.ui.IconComposable

import app.ui.input.ItemLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * callback takes two ints. The non-zero kinds call it directly, while kind 0 hands it to the
 * button's click handler. kind is fixed per instance, so one instance always takes the same
 * branch.
 */
class SurahActionLambda(private val callback: Function2<Int, Int, Unit>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 are untyped. For kind 0 they must be a Composer and a Number, and for other kinds
     * a Surah and a Number. Any other type fails at the Kotlin `as` casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val onSelect = callback
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Nothing changed since the last composition: skip the whole group
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).C()) {
                    (composer as androidx.compose.runtime.Composer).Q()
                } else {
                    // The body runs when the skip test fails. For example, p2 = 3 gives 3 and 3 =
                    // 3, so the card is built whatever C() returns. With p2 = 6 the low bits give
                    // 2, and C() decides.
                    val modifier = Modifier
                    val clipped = com.facebook.appevents.m.n(modifier, N.f_2.a(20f))
                    val backgroundColor = r0.v_2.d
                    val rectangleShape = RectangleShape
                    // The card modifier is built inside out: clipped from N.f_2.a(20f), then a_2.b
                    // with r0.v_2.d and RectangleShape, then b_2.i with 16f. Reordering these
                    // calls changes the chain the card gets.
                    val cardModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangleShape), 16f, 18
                    )
                    val topStart = Alignment.TopStart
                    val boxPolicy = u_2.e(topStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Every container below repeats this sequence: read P and n(), build its
                    // modifier with D0_2.A, call Z(), call m(nodeConstructor) when O is true or
                    // i0() otherwise, then apply policy, locals, key and modifier.
                    val boxKey = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxModifier = D0_2.A(composer, cardModifier)

                    // nodeConstructor and the four J0.k_2 values read next are fetched once. All
                    // six containers in this branch reuse them in the same order.
                    val nodeConstructor = J0.k_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = J0.k_2.e
                    y_2.R(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = J0.k_2.d
                    y_2.R(composer, boxLocals, setLocals)
                    val setKeyHash = J0.k_2.f
                    // a0_2.u runs only when O is true or L() differs from the key read before Z().
                    // The column, text column, options box, options row and button repeat the same
                    // test with their own keys.
                    if (composerImpl.O || composerImpl.L() != boxKey) a0_2.u(
                        boxKey, composerImpl,
                        boxKey, setKeyHash
                    )
                    val setModifier = J0.k_2.c
                    y_2.R(composer, boxModifier, setModifier)
                    val spacing = 0f
                    val defaultArrangement = Arrangement.Start
                    val verticalAlignment = Alignment.CenterVertically
                    // spacing is 0f, so spacedBy adds no gap here. Every spacedBy below also uses
                    // 0 and differs only in the alignment passed.
                    val columnArrangement = Arrangement.spacedBy(spacing.dp, verticalAlignment)
                    val horizontalAlignment = Alignment.Start
                    val columnPolicy = D_2.a(columnArrangement, horizontalAlignment, composer, 48)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = D0_2.A(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    y_2.R(composer, columnPolicy, setMeasurePolicy)
                    y_2.R(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != columnKey) {
                        a0_2.u(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    y_2.R(composer, columnModifier, setModifier)
                    // selectionSlot is built only when L() returns the Y.m.a marker. In that case
                    // y_2.K(null) is stored with f0, so the selection starts as null. When L()
                    // returns anything else, that object is used as is.
                    var selectionSlot = composerImpl.L()
                    val empty = Y.m.a
                    if (selectionSlot === empty) {
                        selectionSlot = y_2.K(null)
                        composerImpl.f0(selectionSlot)
                    }

                    val selection = selectionSlot as MutableState
                    // selectedSlot wraps selection in MutableStateHolder(selection, 12). Every
                    // later read of the current counter goes through this State, while selection
                    // itself is only handed to constructors.
                    var selectedSlot = composerImpl.L()
                    if (selectedSlot === empty) {
                        selectedSlot = y_2.C(MutableStateHolder(selection, 12))
                        composerImpl.f0(selectedSlot)
                    }

                    val selectedValue = selectedSlot as State
                    val imageModifier = androidx.compose.foundation.layout.d_2.m(modifier, 96f)
                    // With nothing selected, the image uses the fixed id 2131231331. Once a
                    // CounterValue is selected, its iconRes is shown at the 96f size set on
                    // imageModifier.
                    val current = selectedValue.getValue() as CounterValue?
                    val iconRes: Int = if (current == null) 2131231331 else current.iconRes
                    IconComposable.image(imageModifier, iconRes, null, composer, 6, 4)
                    val verticalPadding = 12f
                    val textColumnPadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, verticalPadding, 1)
                    val textColumnPolicy = D_2.a(Arrangement.spacedBy(spacing.dp, verticalAlignment), horizontalAlignment, composer, 48)
                    val textColumnKey = composerImpl.P
                    val textColumnLocals = composerImpl.n()
                    val textColumnModifier = D0_2.A(composer, textColumnPadding)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    y_2.R(composer, textColumnPolicy, setMeasurePolicy)
                    y_2.R(composer, textColumnLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != textColumnKey) {
                        a0_2.u(textColumnKey, composerImpl, textColumnKey, setKeyHash)
                    }
                    y_2.R(composer, textColumnModifier, setModifier)
                    // Each branch is wrapped by a V(...) call with its own number and closed by
                    // q(false). With no selection only the al_fatiha_order hint appears. With a
                    // selection, the title and description come from that value's titleRes and
                    // descriptionRes.
                    if (selectedValue.getValue() as CounterValue? == null) {
                        composerImpl.V(172427912)

                        val hint = Ib.e_2.I(R.string.al_fatiha_order, composer)
                        // The hint is styled with textStyle(400, 14 sp) in r0.v_2.b, the same
                        // colour the title and description use.
                        val hintStyle = AppTypography.textStyle(400, IconComposable.sp(14), 0, composer, 54, 4)
                        h2_2.b(
                            hint, null, r0.v_2.b, 0L, null, null, null, 0L, null,
                            d1.g_2(3),
                            0L, 0, false, 0, 0, null,
                            hintStyle, composer, 384, 0, 65018
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.V(172793743)

                        // This branch is entered only when the value read at the test was
                        // non-null. The value is read again from selectedValue here and again for
                        // the description.
                        val title = Ib.e_2.I((selectedValue.getValue() as CounterValue?)!!.titleRes, composer)
                        val titleStyle = AppTypography.textStyle(600, IconComposable.sp(18), 0, composer, 54, 4)
                        val textColor = r0.v_2.b
                        // The title gets b_2.k padding with 7f in its fourth position. The
                        // description passes 2 where the other texts pass 0, and it uses the 400
                        // weight and 14 sp of the hint.
                        h2_2.b(
                            title, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 0.0f, 0.0f, 7f, 7), textColor, 0L, null, null, null, 0L, null,
                            d1.g_2(3),
                            0L, 0, false, 0, 0, null,
                            titleStyle, composer, 432, 0, 65016
                        )
                        val description = Ib.e_2.I((selectedValue.getValue() as CounterValue?)!!.descriptionRes, composer)
                        val descriptionStyle = AppTypography.textStyle(400, IconComposable.sp(14), 0, composer, 54, 4)
                        h2_2.b(
                            description, null, textColor, 0L, null, null, null, 0L, null,
                            d1.g_2(3),
                            0L, 0, false, 0, 2, null,
                            descriptionStyle, composer, 384, 24576, 48634
                        )
                        composerImpl.q(false)
                    }

                    // This is the first of six q(true) calls, matching the six Z() calls in this
                    // branch. It comes right after the text column's children.
                    composerImpl.q(true)
                    val tapText = Ib.e_2.I(R.string.tap_increase, composer)
                    val tapStyle = AppTypography.textStyle(700, IconComposable.sp(16), 0, composer, 54, 4)
                    // tap_increase is drawn with r0.q_2.d(4294952704L), the same colour value
                    // given to the centred icon further down, so changing one without the other
                    // splits the pair.
                    h2_2.b(
                        tapText, null, r0.q_2.d(4294952704L), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        tapStyle, composer, 384, 0, 65530
                    )
                    // optionsBoxFill is d_2.f(modifier, 1.0f). The same call with 1.0f also starts
                    // buttonShape, so the options box and the button share that first step.
                    val optionsBoxFill = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                    val optionsBoxPolicy = u_2.e(topStart, false)
                    val optionsBoxKey = composerImpl.P
                    val optionsBoxLocals = composerImpl.n()
                    val optionsBoxModifier = D0_2.A(composer, optionsBoxFill)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    y_2.R(composer, optionsBoxPolicy, setMeasurePolicy)
                    y_2.R(composer, optionsBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != optionsBoxKey) {
                        a0_2.u(optionsBoxKey, composerImpl, optionsBoxKey, setKeyHash)
                    }
                    y_2.R(composer, optionsBoxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    val optionsRowTopPadding = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 14f, 0.0f, 0.0f, 13)
                    val horizontalPadding = 10f
                    // The options row is padded with 14f in the second position of b_2.k, then
                    // horizontalPadding (10f). The button's corner value reuses horizontalPadding,
                    // so changing it affects both.
                    val optionsRowPadding = androidx.compose.foundation.layout.b_2.j(optionsRowTopPadding, horizontalPadding, 0.0f, 2)
                    val optionsRowPolicy = k0_2.a(Arrangement.spacedBy(spacing.dp, horizontalAlignment), verticalAlignment, composer, 48)
                    val optionsRowKey = composerImpl.P
                    val optionsRowLocals = composerImpl.n()
                    val optionsRowModifier = D0_2.A(composer, optionsRowPadding)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    y_2.R(composer, optionsRowPolicy, setMeasurePolicy)
                    y_2.R(composer, optionsRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != optionsRowKey) {
                        a0_2.u(optionsRowKey, composerImpl, optionsRowKey, setKeyHash)
                    }
                    y_2.R(composer, optionsRowModifier, setModifier)

                    // One selectable option per counter value; each callback is remembered once
                    val one = CounterValue.ONE
                    // Each option reads the current value afresh from selectedValue and gets a
                    // callback built from the shared selection and a number. The numbers 1 to 5 go
                    // to ONE to FIVE in order.
                    val selectedForOne = selectedValue.getValue() as CounterValue?
                    var onOne = composerImpl.L()
                    if (onOne === empty) {
                        // SearchCallbacks is built only when the slot holds the Y.m.a marker, with
                        // no extra condition. It captures only selection, which is itself created
                        // once in this branch.
                        onOne = SearchCallbacks(selection, 1)
                        composerImpl.f0(onOne)
                    }

                    IconComposable.counterOption(modifier, one, selectedForOne, onOne as (Any?) -> Unit, composer, 3126)
                    // TWO and FOUR get n0_2.b(modifier) and the flag 3120, while ONE, THREE and
                    // FIVE get the plain modifier and 3126. Keep each modifier and flag together
                    // when moving an option.
                    val twoModifier = n0_2.b(modifier)
                    val two = CounterValue.TWO
                    val selectedForTwo = selectedValue.getValue() as CounterValue?
                    var onTwo = composerImpl.L()
                    if (onTwo === empty) {
                        onTwo = SearchCallbacks(selection, 2)
                        composerImpl.f0(onTwo)
                    }

                    IconComposable.counterOption(twoModifier, two, selectedForTwo, onTwo as (Any?) -> Unit, composer, 3120)
                    val three = CounterValue.THREE
                    val selectedForThree = selectedValue.getValue() as CounterValue?
                    var onThree = composerImpl.L()
                    if (onThree === empty) {
                        onThree = SearchCallbacks(selection, 3)
                        composerImpl.f0(onThree)
                    }

                    IconComposable.counterOption(modifier, three, selectedForThree, onThree as (Any?) -> Unit, composer, 3126)
                    val fourModifier = n0_2.b(modifier)
                    val four = CounterValue.FOUR
                    val selectedForFour = selectedValue.getValue() as CounterValue?
                    var onFour = composerImpl.L()
                    if (onFour === empty) {
                        onFour = SearchCallbacks(selection, 4)
                        composerImpl.f0(onFour)
                    }

                    IconComposable.counterOption(fourModifier, four, selectedForFour, onFour as (Any?) -> Unit, composer, 3120)
                    val five = CounterValue.FIVE
                    val selectedForFive = selectedValue.getValue() as CounterValue?
                    var onFive = composerImpl.L()
                    if (onFive === empty) {
                        onFive = SearchCallbacks(selection, 5)
                        composerImpl.f0(onFive)
                    }

                    IconComposable.counterOption(modifier, five, selectedForFive, onFive as (Any?) -> Unit, composer, 3126)
                    composerImpl.q(true)
                    val iconColor = r0.q_2.d(4294952704L)
                    // The icon is placed through boxScope.a with Alignment.Center. This happens
                    // after the options row has been closed by the q(true) above but before the
                    // options box is closed at the next q(true).
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(boxScope.a(modifier, Alignment.Center), 36f)
                    IconComposable.icon(iconModifier, 2131231215, iconColor, composer, 384, 0)
                    composerImpl.q(true)
                    // text starts as an empty string. The same MutableState is given to the card
                    // content through ItemLambda(text, 5) and to the click handler below.
                    var textSlot = composerImpl.L()
                    if (textSlot === empty) {
                        textSlot = y_2.K("")
                        composerImpl.f0(textSlot)
                    }
                    val text = textSlot as MutableState

                    // The card sits between the options box and the button. It is padded by
                    // verticalPadding (12f) in the same b_2.j form the text column uses.
                    UiUtils.card(
                        androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, verticalPadding, 1),
                        N.f_2.a(4f),
                        0L,
                        0.0f,
                        g0.b_2.c(-1263090115, ItemLambda(text, 5), composer),
                        composer,
                        24582,
                        12
                    )
                    val buttonShape = com.facebook.appevents.m.n(
                        androidx.compose.foundation.layout.d_2.f(modifier, 1.0f),
                        N.f_2.a(horizontalPadding)
                    )
                    // enabled and the background colour come from the same non-null test. No
                    // selection gives enabled false and r0.v_2.b at 0.1f, while any of ONE to FIVE
                    // gives enabled true and AppColors.accent.
                    val enabled = (selectedValue.getValue() as CounterValue?) != null
                    // Unlike the option callbacks, onClick is also rebuilt when g(onSelect)
                    // returns true, not only on an empty slot. It captures onSelect from the
                    // constructor besides the selected State and text.
                    val callbackChanged = composerImpl.g(onSelect)
                    var onClick = composerImpl.L()
                    if (callbackChanged || onClick === empty) {
                        onClick = SelectionClickHandler(onSelect, selectedValue, text, 6)
                        composerImpl.f0(onClick)
                    }

                    // The button modifier is built in this order: buttonShape (full width plus the
                    // 10f corner value), then d_2.c with enabled and onClick, then the colour,
                    // then 12f padding.
                    val buttonPadding = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.d_2.c(buttonShape, enabled, null, onClick as () -> Unit, 6),
                            if ((selectedValue.getValue() as CounterValue?) != null) AppColors.accent else r0.v_2.b(r0.v_2.b, 0.1f),
                            rectangleShape,
                        ),
                        0.0f,
                        verticalPadding,
                        1,
                    )
                    val buttonPolicy = k0_2.a(Arrangement.spacedBy(spacing.dp, horizontalAlignment), verticalAlignment, composer, 48)
                    val buttonKey = composerImpl.P
                    val buttonLocals = composerImpl.n()
                    val buttonModifier = D0_2.A(composer, buttonPadding)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    y_2.R(composer, buttonPolicy, setMeasurePolicy)
                    y_2.R(composer, buttonLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != buttonKey) {
                        a0_2.u(buttonKey, composerImpl, buttonKey, setKeyHash)
                    }
                    y_2.R(composer, buttonModifier, setModifier)
                    val buttonText = Ib.e_2.I(R.string.tap_here_increase, composer)
                    val buttonStyle = AppTypography.textStyle(600, IconComposable.sp(14), 0, composer, 54, 4)
                    h2_2.b(
                        buttonText, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        buttonStyle, composer, 0, 0, 65534
                    )
                    // These last three q(true) calls follow the button row, the outer column and
                    // the outer box, in reverse of the order their Z() calls were made.
                    composerImpl.q(true)
                    composerImpl.q(true)

                    composerImpl.q(true)
                }
                // Kind 0 returns Unit whether the card was built or skipped.
                return Unit
            }

            else -> {
                // Any kind other than 0 takes this path. toInt truncates, so p2 = 2.9 becomes 2.
                // For example, a Surah with id 18 and p2 = 4 calls callback(18, 4).
                val surah = p1 as Surah
                val position = (p2 as Number).toInt()
                onSelect.invoke(surah.id, position)
                return Unit
            }
        }
    }
}
