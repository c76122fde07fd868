/*
 * Renders one of five Compose layouts picked by caseIndex, with the scope, composer and change
 * flags passed in untyped and cast inside each branch. Branch 0 hands off to SheetContent.
 * Branches 1, 3 and the default build rows and columns by hand, and branch 2 does the same for
 * every chapter of an azkar list. Each node is started, given its policy, locals, key hash and
 * modifier, filled with children and then ended. Click handlers and derived state live in the
 * composer's remembered slots and are rebuilt only when their inputs change or nothing is stored
 * yet.
 */
package app.compose

import B6.D0_2
import G.D_2
import G.G_2
import G.k0_2
import G.n0_2
import G.u_2
import J0.k_2
import V.h2_2
import Y.m
import Y.y_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import azkar.AzkarChapter
import clicks.ClickHandler
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.domain.model.AzkarConsume
import content.ContentCard
import derived.DerivedText
import feature.FeatureState
import handlers.ItemHandler
import handlers.StateHandler
import kotlin.jvm.internal.Intrinsics
import r0.v_2
import app.theme.AppColors
import theme.AppShapes
import theme.AppTextStyles
import app.ui.helpers2.SheetContentKt
import widgets.Widgets
import androidx.compose.animation.AnimatedVisibilityScope
import kotlin.math.round
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import com.pridatra.muslimprayer.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Holds a branch number and two untyped values captured at construction. invoke casts model and
 * callback to whatever types its branch expects, so a value of the wrong type for that branch
 * fails with ClassCastException only when the lambda runs.
 */
class ComposeContentLambda(

    @JvmField val caseIndex: Int,

    @JvmField val model: Any,

    @JvmField val callback: Any

) : Function3<Any, Any, Any, Any> {

    /**
     * Each branch casts the three arguments, emits its UI into the composer and returns Unit.
     * Branch 2 never reads flags and has no skip check, so its body runs on every call.
     */
    override fun invoke(scope: Any, composer: Any, flags: Any): Any {

        val modifier = Modifier

        // Remembered slots are compared with this marker. A match means nothing has been stored at
        // that slot yet, so a new handler or state is built and stored.
        val emptyKey = m.a

        val callbackValue = callback

        val modelValue = model

        // Values 0 to 3 pick a fixed layout, and any other value, negatives included, falls to the
        // default branch.
        when (caseIndex) {

            0 -> {

                val sheetScope = scope as ColumnScope

                val currentComposer = composer as Composer

                val changed = (flags as Number).toInt()

                // Only a masked result of 16 allows skipping, and only while the composer reports
                // skipping, in which case skipToGroupEnd keeps the previous output. Flags 16 give
                // 16 and 16, so the body can be skipped; flags 17 give 17 and the body always
                // runs.
                if ((changed and 0x11) == 16 && (currentComposer as Composer).skipping) {

                    (currentComposer as Composer).skipToGroupEnd()

                } else {

                    // SheetContent receives 0 as its flags rather than the changed value read
                    // above.
                    SheetContentKt.SheetContent(modelValue as FeatureState, callbackValue as Function1<*, *>, currentComposer, 0)

                }

                return Unit

            }

            // Builds a clickable mosque row holding an icon, a column with the venue's name and
            // address, and a distance label. In this branch model must be a MutableState and
            // callback a MosquesVenue.
            1 -> {

                val cardScope = scope as ColumnScope

                val currentComposer = composer as Composer

                val changed = (flags as Number).toInt()

                if ((changed and 0x11) == 16 && (currentComposer as Composer).skipping) {

                    (currentComposer as Composer).skipToGroupEnd()

                } else {

                    val baseModifier = Modifier

                    val fullWidth = d_2.f(baseModifier, 1.0F)

                    val composerImpl = currentComposer as Composer

                    // The StateHandler, wrapping model with code 2, is built only when this slot
                    // still holds the empty marker. The same instance is then reused on every
                    // later recomposition.
                    var onClick = composerImpl.rememberedValue()

                    if (onClick == emptyKey) {

                        onClick = StateHandler(modelValue as MutableState<*>, 2)

                        composerImpl.updateRememberedValue(onClick)

                    }

                    val clickableModifier = D0_2.C(fullWidth, onClick as Function0<*>, composerImpl)

                    val spacing = 10f

                    val paddedModifier = b_2.h(clickableModifier, spacing)

                    val arrangement = Arrangement.Start

                    // The value 10 serves twice: it is passed to b_2.h above and used here as the
                    // gap between row children, which are centred vertically.
                    val rowPolicy = k0_2.a(Arrangement.spacedBy(spacing.dp, Alignment.Start), Alignment.CenterVertically, composerImpl, 48)

                    val rowKeyHash = composerImpl.P

                    val rowLocals = composerImpl.currentCompositionLocalMap

                    val rowModifier = D0_2.A(composerImpl, paddedModifier)

                    val nodeFactory = k_2.b

                    // Each startReusableNode must be matched by one endNode, and everything
                    // emitted in between becomes a child of that node. While the composer is
                    // inserting, a new node is made from nodeFactory; otherwise the existing node
                    // is reused.
                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

                    val setPolicy = k_2.e

                    // Every node in this class is set up in the same order: the policy, then the
                    // locals, then the key hash, then the modifier, each paired with its own k_2
                    // member.
                    y_2.R(composerImpl, rowPolicy, setPolicy)

                    val setLocals = k_2.d

                    y_2.R(composerImpl, rowLocals, setLocals)

                    val setKeyHash = k_2.f

                    // a0_2.u runs only for a newly inserted node or when the remembered value
                    // differs from composerImpl.P, so an unchanged hash costs just the comparison.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {

                        a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)

                    }

                    val setModifier = k_2.c

                    y_2.R(composerImpl, rowModifier, setModifier)

                    // The icon is the row's first child, so it sits to the start of the text
                    // column.
                    Widgets.DrawableIcon(

                        d_2.m(baseModifier, 28f),

                        R.drawable.ic_mosque,

                        AppColors.primary(composerImpl),

                        composerImpl,

                        6,

                        0

                    )

                    val weightedModifier = n0_2.b(baseModifier)

                    val columnPolicy = D_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)

                    val columnKeyHash = composerImpl.P

                    val columnLocals = composerImpl.currentCompositionLocalMap

                    val columnModifier = D0_2.A(composerImpl, weightedModifier)

                    // This nested text column is closed by the endNode after the address. The
                    // distance label that follows is therefore a sibling of the column inside the
                    // row.
                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

                    y_2.R(composerImpl, columnPolicy, setPolicy)

                    y_2.R(composerImpl, columnLocals, setLocals)

                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {

                        a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)

                    }

                    y_2.R(composerImpl, columnModifier, setModifier)

                    // In this branch callback carries the venue, while model carries the state
                    // behind the click.
                    val venue = callbackValue as MosquesVenue

                    val name = venue.name

                    val title = if (name.length == 0) "" else name

                    val titleStyle = AppTextStyles.textStyle(500, Widgets.sp(16), 0, composerImpl, 54, 4)

                    val titleColor = AppColors.onSurface.value.toLong()

                    h2_2.b(

                        title,

                        d_2.f(baseModifier, 1.0F),

                        titleColor,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        TextAlign.Start,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        titleStyle,

                        composerImpl,

                        432,

                        3120,

                        54776

                    )

                    val address = venue.address()

                    val addressStyle = AppTextStyles.textStyle(400, Widgets.sp(12), 0, composerImpl, 54, 4)

                    // The address colour is derived from titleColor with factor 0.7 through v_2.b,
                    // so both texts follow AppColors.onSurface.
                    val addressColor = v_2.b(titleColor, 0.7f)

                    h2_2.b(

                        address,

                        b_2.k(d_2.f(baseModifier, 1.0F), 0.0f, 2f, 0.0f, 0.0f, 13),

                        addressColor,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        TextAlign.Start,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        addressStyle,

                        composerImpl,

                        432,

                        3120,

                        54776

                    )

                    // Closes the text column, so the distance label below is emitted into the row.
                    composerImpl.endNode()

                    val distance = venue.distance()

                    val distanceValue = distance.toDouble()

                    // decimals 2.0 gives a factor of Math.pow(10.0, 2.0) = 100.0. The distance is
                    // multiplied by 100, rounded, and divided by 100 again.
                    val decimals = 2.0

                    var distanceText: String

                    try {

                        // kotlin.math.round sends halves to the even neighbour. So 0.125 becomes
                        // 12.5, then 12, then 0.12, while 1.234 becomes 123.4, 123 and 1.23.
                        distanceText = (round(distanceValue * Math.pow(10.0, decimals)) / Math.pow(10.0, decimals)).toString()

                        // A whole result such as 2.0 prints as "2.0" and is shortened to "2"; 1.23
                        // is left as it is.
                        if (distanceText.endsWith(".0")) {

                            distanceText = distanceText.replace(".0", "")

                        }

                    } catch (e: Exception) {

                        // On any exception the distance's own toString is shown without rounding.
                        distanceText = distance.toString()

                    }

                    // The rounded text becomes the single format argument of
                    // R.string.mosque_distance.
                    val distanceLabel = Ib.e_2.J(

                        R.string.mosque_distance,

                        arrayOf<Any>(distanceText),

                        composerImpl

                    )

                    val distanceStyle = AppTextStyles.textStyle(400, Widgets.sp(12), 0, composerImpl, 54, 4)

                    // The distance label is drawn in the primary colour as the last child of the
                    // row, after the text column.
                    h2_2.b(

                        distanceLabel,

                        baseModifier,

                        AppColors.primary(composerImpl),

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        TextAlign.Start,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        distanceStyle,

                        composerImpl,

                        48,

                        3120,

                        54776

                    )

                    // Closes the row; the two endNode calls in this branch match its two
                    // startReusableNode calls.
                    composerImpl.endNode()

                }

                return Unit

            }

            // Lists every chapter of the AzkarConsume in model as a clickable row with a number
            // badge and a title, inside a column spaced by 6. callback is the function each row's
            // handler receives along with its chapter.
            2 -> {

                val visibilityScope = scope as AnimatedVisibilityScope

                val currentComposer = composer as Composer

                val outerModifier = b_2.k(d_2.f(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 12f, 7)

                val arrangement = Arrangement.Start

                val verticalAlignment = Alignment.CenterVertically

                val columnArrangement = Arrangement.spacedBy(6f.dp, verticalAlignment)

                // Start and CenterVertically are shared by the outer column and by each chapter
                // row built in the loop.
                val horizontalAlignment = Alignment.Start

                val columnPolicy = D_2.a(columnArrangement, horizontalAlignment, currentComposer, 48)

                val composerImpl = currentComposer as Composer

                val columnKeyHash = composerImpl.P

                val columnLocals = composerImpl.currentCompositionLocalMap

                val columnModifier = D0_2.A(currentComposer, outerModifier)

                val nodeFactory = k_2.b

                composerImpl.startReusableNode()

                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

                y_2.R(currentComposer, columnPolicy, k_2.e)

                y_2.R(currentComposer, columnLocals, k_2.d)

                val columnSetKeyHash = k_2.f

                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {

                    a0_2.u(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)

                }

                y_2.R(currentComposer, columnModifier, k_2.c)

                // This replaceable group wraps the loop so the number of rows can change between
                // compositions. It is ended after the loop and before the column's endNode,
                // keeping it nested inside the column.
                composerImpl.startReplaceableGroup(-1033443707)

                for (item in (modelValue as AzkarConsume).listChap) {

                    val chapter = item as AzkarChapter

                    // Each row is full width and gets its own remembered handler, built from the
                    // callback and that chapter.
                    val itemModifier = d_2.f(modifier, 1.0f)

                    val onChapterClick = callbackValue as Function1<*, *>

                    // Kotlin's `or` does not short-circuit, so both changed calls run on every
                    // pass and each compares against its own stored value. The ItemHandler is
                    // rebuilt when either value differs or the slot is still empty.
                    val shouldUpdate = composerImpl.changed(onChapterClick) or composerImpl.changed(chapter)

                    var clickHandler = composerImpl.rememberedValue()

                    if (shouldUpdate || clickHandler == emptyKey) {

                        clickHandler = ItemHandler(14, onChapterClick, chapter)

                        composerImpl.updateRememberedValue(clickHandler)

                    }

                    val clickableModifier = D0_2.C(itemModifier, clickHandler as Function0<*>, currentComposer)

                    val itemArrangement = Arrangement.Start

                    val rowPolicy = k0_2.a(Arrangement.spacedBy(10f.dp, horizontalAlignment), verticalAlignment, currentComposer, 48)

                    val rowKeyHash = composerImpl.P

                    val rowLocals = composerImpl.currentCompositionLocalMap

                    val rowModifier = D0_2.A(currentComposer, clickableModifier)

                    val rowNodeFactory = k_2.b

                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) composerImpl.createNode(rowNodeFactory) else composerImpl.useNode()

                    val setPolicy = k_2.e

                    y_2.R(currentComposer, rowPolicy, setPolicy)

                    val setLocals = k_2.d

                    y_2.R(currentComposer, rowLocals, setLocals)

                    val setKeyHash = k_2.f

                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {

                        a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)

                    }

                    val setModifier = k_2.c

                    y_2.R(currentComposer, rowModifier, setModifier)

                    val badgeBackground = a_2.b(

                        d_2.h(

                            d_2.p(modifier, 32f),

                            28f

                        ),

                        AppColors.secondary(currentComposer),

                        AppShapes.chip

                    )

                    // The badge is a separate node with Alignment.Center passed to u_2.e, nested
                    // in the row. It is closed by the endNode after the badge text.
                    val boxPolicy = u_2.e(Alignment.Center, false)

                    val boxKeyHash = composerImpl.P

                    val boxLocals = composerImpl.currentCompositionLocalMap

                    val boxModifier = D0_2.A(currentComposer, badgeBackground)

                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) composerImpl.createNode(rowNodeFactory) else composerImpl.useNode()

                    y_2.R(currentComposer, boxPolicy, setPolicy)

                    y_2.R(currentComposer, boxLocals, setLocals)

                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {

                        a0_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)

                    }

                    y_2.R(currentComposer, boxModifier, setModifier)

                    // chapter.id is rounded to one decimal. For example 4.0 gives 40, then 4.0,
                    // which prints as "4.0" and is cut to "4"; 2.56 gives 25.6, then 26, then
                    // "2.6". A null id leaves the badge text empty.
                    val badge = chapter.id

                    var badgeText: String?

                    if (badge != null) {

                        val floatValue = badge

                        val badgeDouble = floatValue.toDouble()

                        val decimals = 1.0

                        try {

                            badgeText = (round(badgeDouble * Math.pow(10.0, decimals)) / Math.pow(10.0, decimals)).toString()

                            if (badgeText.endsWith(".0")) {

                                badgeText = badgeText.replace(".0", "")

                            }

                        } catch (e: Exception) {

                            // On any exception the badge shows the id's own toString, unrounded.
                            badgeText = floatValue.toString()

                        }

                    } else {

                        badgeText = null

                    }

                    h2_2.b(

                        badgeText ?: "",

                        null,

                        0L,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        null,

                        0L,

                        0,

                        false,

                        0,

                        0,

                        null,

                        AppTextStyles.textStyle(300, Widgets.sp(10), 0, currentComposer, 54, 4),

                        currentComposer,

                        0,

                        0,

                        65534

                    )

                    // Closes the badge node, so the title below becomes the next child of the row.
                    composerImpl.endNode()

                    // A null duaName is shown as an empty title rather than failing.
                    var chapterTitle = chapter.duaName

                    if (chapterTitle == null) {

                        chapterTitle = ""

                    }

                    val titleStyle = AppTextStyles.textStyle(400, Widgets.sp(13), 0, currentComposer, 54, 4)

                    val titleColor = AppColors.onSurface.value.toLong()

                    h2_2.b(

                        chapterTitle,

                        n0_2.b(modifier),

                        titleColor,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        null,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        titleStyle,

                        currentComposer,

                        384,

                        3120,

                        55288

                    )

                    // Closes this chapter's row before the next iteration opens a new one.
                    composerImpl.endNode()

                }

                // The group ends first and the column node after it, mirroring the order in which
                // they were opened.
                composerImpl.endReplaceableGroup()

                composerImpl.endNode()

                return Unit

            }

            // Builds a clickable card row with a title-and-subtitle column, a value read from a
            // derived state, and a trailing icon. Here model is the MutableState behind the click
            // and callback a ContentCard.
            3 -> {

                val cardScope = scope as ColumnScope

                val currentComposer = composer as Composer

                val changed = (flags as Number).toInt()

                if ((0x11 and changed) == 16 && (currentComposer as Composer).skipping) {

                    (currentComposer as Composer).skipToGroupEnd()

                } else {

                    val baseModifier = Modifier

                    val cardBackground = a_2.b(

                        com.facebook.appevents.m.n(

                            d_2.f(baseModifier, 1.0f),

                            AppShapes.card

                        ),

                        v_2.d,

                        RectangleShape

                    )

                    val composerImpl = currentComposer as Composer

                    var onClick = composerImpl.rememberedValue()

                    // As in branch 1, the StateHandler (here with code 14) is built only while the
                    // slot holds the empty marker and is reused afterwards.
                    if (onClick == emptyKey) {

                        onClick = StateHandler(modelValue as MutableState<*>, 14)

                        composerImpl.updateRememberedValue(onClick)

                    }

                    val paddedModifier = b_2.h(

                        b_2.j(

                            D0_2.C(cardBackground, onClick as Function0<*>, composerImpl),

                            6f,

                            0.0f,

                            2

                        ),

                        10f

                    )

                    val arrangement = Arrangement.Start

                    val rowPolicy = k0_2.a(

                        Arrangement.spacedBy(8f.dp, Alignment.Start),

                        Alignment.CenterVertically,

                        composerImpl,

                        48

                    )

                    val rowKeyHash = composerImpl.P

                    val rowLocals = composerImpl.currentCompositionLocalMap

                    val rowModifier = D0_2.A(composerImpl, paddedModifier)

                    val nodeFactory = k_2.b

                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

                    val setPolicy = k_2.e

                    y_2.R(composerImpl, rowPolicy, setPolicy)

                    val setLocals = k_2.d

                    y_2.R(composerImpl, rowLocals, setLocals)

                    val setKeyHash = k_2.f

                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {

                        a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)

                    }

                    val setModifier = k_2.c

                    y_2.R(composerImpl, rowModifier, setModifier)

                    val card = callbackValue as ContentCard

                    // The derived state is rebuilt whenever card.key changes. If the key stays the
                    // same, the stored State is reused even when other card fields differ.
                    val keyChanged = composerImpl.changed(card.key)

                    var derivedState = composerImpl.rememberedValue()

                    if (keyChanged || derivedState == emptyKey) {

                        derivedState = y_2.C(DerivedText(card, 16))

                        composerImpl.updateRememberedValue(derivedState)

                    }

                    val textState = derivedState as State<*>

                    val columnPolicy = D_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)

                    val columnKeyHash = composerImpl.P

                    val columnLocals = composerImpl.currentCompositionLocalMap

                    val columnModifier = D0_2.A(composerImpl, baseModifier)

                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

                    y_2.R(composerImpl, columnPolicy, setPolicy)

                    y_2.R(composerImpl, columnLocals, setLocals)

                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {

                        a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)

                    }

                    y_2.R(composerImpl, columnModifier, setModifier)

                    val titleStyle = AppTextStyles.textStyle(500, Widgets.sp(16), 0, composerImpl, 54, 4)

                    val titleColor = AppColors.onSurface.value.toLong()

                    h2_2.b(

                        card.title,

                        baseModifier,

                        titleColor,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        null,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        titleStyle,

                        composerImpl,

                        432,

                        3120,

                        55288

                    )

                    val subtitleStyle = AppTextStyles.textStyle(400, Widgets.sp(12), 0, composerImpl, 54, 4)

                    val subtitleModifier = b_2.k(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13)

                    // The subtitle uses the title's colour with a smaller 12 style.
                    h2_2.b(

                        card.subtitle,

                        subtitleModifier,

                        titleColor,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        null,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        subtitleStyle,

                        composerImpl,

                        432,

                        3120,

                        55288

                    )

                    // Closes the text column; the value text and icon that follow are children of
                    // the row.
                    composerImpl.endNode()

                    // Reading textState.value during composition ties this output to that state. A
                    // null value is shown as an empty string.
                    val value = textState.value as String?

                    val stateText = value ?: ""

                    val stateStyle = AppTextStyles.textStyle(400, Widgets.sp(14), 0, composerImpl, 54, 4)

                    val stateColor = AppColors.secondary(composerImpl)

                    // The value text is end-aligned, drawn in the secondary colour and given the
                    // n0_2.b modifier, unlike the column before it.
                    h2_2.b(

                        stateText,

                        n0_2.b(baseModifier),

                        stateColor,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        TextAlign.End,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        stateStyle,

                        composerImpl,

                        0,

                        3120,

                        54776

                    )

                    // The trailing icon, size 18 in the secondary colour, is the last child of the
                    // row.
                    Widgets.DrawableIcon(

                        d_2.m(baseModifier, 18f),

                        2131231251,

                        AppColors.secondary(composerImpl),

                        composerImpl,

                        6,

                        0

                    )

                    // Closes the row; this branch opened one row and one column, and both are now
                    // ended.
                    composerImpl.endNode()

                }

                return Unit

            }

            else -> {

                // Builds a clickable label row weighted inside a column. The scope must be a
                // ColumnScope, because the weight is taken from it.
                val cardScope = scope as ColumnScope

                val currentComposer = composer as Composer

                val changed = (flags as Number).toInt()

                // Mark the scope parameter as changed or unchanged when the caller did not say
                val dirty = if ((changed and 6) == 0) changed or (if ((currentComposer as Composer).changed(cardScope)) 4 else 2) else changed

                // If the caller passed 16 and the composer finds the scope unchanged, dirty
                // becomes 18 and 18 and 0x13 is 18, so the body may be skipped. If the scope
                // changed, dirty is 20, the mask gives 16, and the body runs.
                if ((dirty and 0x13) == 18 && (currentComposer as Composer).skipping) {

                    (currentComposer as Composer).skipToGroupEnd()

                } else {

                    // The row's weight comes from the column scope the caller supplies, so this
                    // branch needs the scope of a column.
                    val rowBackground = a_2.b(

                        with(cardScope) { modifier.weight(1.0f, false) },

                        v_2.d,

                        AppShapes.row

                    )

                    val composerImpl = currentComposer as Composer

                    // In this branch model holds the click action itself, unlike branches 1 and 3
                    // where it is a MutableState, and callback holds the label text.
                    val onClick = modelValue as Function0<*>

                    val clickChanged = composerImpl.changed(onClick)

                    var clickHandler = composerImpl.rememberedValue()

                    // The ClickHandler wrapping onClick with code 17 is rebuilt only when onClick
                    // differs from the last pass or nothing is stored yet.
                    if (clickChanged || clickHandler == emptyKey) {

                        clickHandler = ClickHandler(onClick, 17)

                        composerImpl.updateRememberedValue(clickHandler)

                    }

                    val paddedModifier = b_2.i(

                        D0_2.C(rowBackground, clickHandler as Function0<*>, composerImpl),

                        12f,

                        6f

                    )

                    val arrangement = Arrangement.Start

                    val rowPolicy = k0_2.a(

                        Arrangement.spacedBy(4f.dp, Alignment.Start),

                        Alignment.CenterVertically,

                        composerImpl,

                        48

                    )

                    val rowKeyHash = composerImpl.P

                    val rowLocals = composerImpl.currentCompositionLocalMap

                    val rowModifier = D0_2.A(composerImpl, paddedModifier)

                    val nodeFactory = k_2.b

                    composerImpl.startReusableNode()

                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()

                    y_2.R(composerImpl, rowPolicy, k_2.e)

                    y_2.R(composerImpl, rowLocals, k_2.d)

                    val setKeyHash = k_2.f

                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {

                        a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)

                    }

                    y_2.R(composerImpl, rowModifier, k_2.c)

                    val textStyle = AppTextStyles.textStyle(400, Widgets.sp(14), 0, composerImpl, 54, 4)

                    val textColor = v_2.b

                    // A weight of zero or less would throw IllegalArgumentException here, before
                    // the label is drawn.
                    if (!(1.0f > 0.0)) {

                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")

                    }

                    val element = layout.RowScopeHelper.weight(modifier, false)

                    // callback must be a String in this branch; any other type fails with
                    // ClassCastException.
                    h2_2.b(

                        callbackValue as String,

                        element,

                        textColor,

                        0L,

                        null,

                        null,

                        null,

                        0L,

                        null,

                        null,

                        0L,

                        2,

                        false,

                        1,

                        0,

                        null,

                        textStyle,

                        composerImpl,

                        384,

                        3120,

                        55288

                    )

                    // The trailing icon, size 24, uses the same colour value as the label and is
                    // the row's last child.
                    Widgets.DrawableIcon(

                        d_2.m(modifier, 24f),

                        2131231333,

                        textColor,

                        composerImpl,

                        390,

                        0

                    )

                    // Closes the row, the only node this branch opens.
                    composerImpl.endNode()

                }

                return Unit

            }

        }

    }

}
