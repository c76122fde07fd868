/*
 * Lays out a menu screen as one outer column. It holds a two-part styled heading, a weighted
 * scrolling column of four cards, then two stacked text buttons. The heading is built with an
 * AnnotatedStringBuilder, and its second part is tinted with the primary color and prefixed with a
 * space. Each card draws MenuCardContent around one of the four option callbacks. The primary
 * button reuses onFirstOption, so the first card and that button trigger the same action. Every
 * started node and group is closed by a matching end call in nesting order.
 */
package app.ui.screens

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import app.ads.ui.IconComposable
import app.cards.Cards
import app.coil.request.ComposableLambdaFactory
import app.core.keys.ComposeNodeFactories
import app.graphics.BaseColors
import app.graphics.ColorUtils
import app.lambda2.TextComposables
import app.layout.Arrangements
import app.layout.ColumnMeasurePolicies
import app.layout.ColumnScopes
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.navdeeplink.CoroutineUtils
import app.res.StringResources
import app.runtime.ComposeRuntime
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.Composers
import app.shape.RoundedShapes
import app.text.AnnotatedStringBuilder
import app.text.SpanStyle
import app.textalign.TextAlign
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ShapeDefaults
import app.ui.compose2.ActionWrapper
import app.ui.helpers.UiHelpers
import app.ui.menu.MenuCardContent

/**
 * Only onFirstOption and onSecondaryButton are checked for change inside invoke. The other card
 * callbacks go straight into new MenuCardContent instances on each composition.
 */
class SectionsContent(
    val onFirstOption: Function0<Unit>,
    val onSecondaryButton: Function0<Unit>,
    val onSecondOption: Function0<Unit>,
    val onThirdOption: Function0<Unit>,
    val onFourthOption: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged
        if ((changed and 3) == 2 && (composer as ComposerImpl).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = EmptyModifier.INSTANCE
            val fillSize = d_2.d(modifierCompanion, 1.0f)
            val spacing = 12f
            // spacing (12f) is passed here and is also used for the scroll area's padding call,
            // the list's spacedBy gap and every card's corner radius, so one edit changes all
            // four.
            val padded = b_2.i(fillSize, 16f, spacing)
            val top = Arrangements.top
            val startAlignment = Alignments.start
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, startAlignment, composer, 0)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = CoroutineUtils.materializeModifier(composer, padded)
            val factory = ComposeNodeFactories.CONSTRUCTOR
            // Emit the outer column layout node
            composerImpl.startReusableNode()
            // The factory creates the column only on the first composition. Afterwards the
            // existing node is reused and updated by the setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY
            ComposeRuntime.set(composer, measurePolicy, setMeasurePolicy)
            val setLocals = ComposeNodeFactories.SET_LOCALS
            ComposeRuntime.set(composer, locals, setLocals)
            val setKeyHash = ComposeNodeFactories.SET_KEY_HASH
            // The key hash setter runs only for a new node or when the recorded hash has changed.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                a0_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = ComposeNodeFactories.SET_MODIFIER
            ComposeRuntime.set(composer, materialized, setModifier)

            // The outer group wraps the whole heading build, with one inner group for each styled
            // span. The three end(false) calls below close inner, inner, then outer.
            composerImpl.startReplaceGroup(-914252333)
            val builder = AnnotatedStringBuilder()
            composerImpl.startReplaceGroup(-914251184)
            // pushStyle returns an index that pop must receive. The finally block pops the style
            // even if the resource lookup throws, so later text is never left inside the span.
            val firstStyle = builder.pushStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535))
            try {
                builder.append(StringResources.stringResource(2132017269, composer))
            } finally {
                builder.pop(firstStyle)
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(-914246058)
            val primary = AppColors.primary
            val secondStyle = builder.pushStyle(SpanStyle(primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
            try {
                // The space is added in code, so the two resources always join with one space, and
                // that space also takes the primary color.
                builder.append(" " + StringResources.stringResource(2132017484, composer))
            } finally {
                builder.pop(secondStyle)
            }
            composerImpl.end(false)
            // Called after both spans are popped, so the result holds two closed style ranges.
            val collapsed = builder.toAnnotatedString()
            composerImpl.end(false)
            val boldTitle = AppTypography.style(700, IconComposable.sp(22), 0, composer, 54, 4)
            val black = BaseColors.BLACK
            TextComposables.annotatedText(
                collapsed,
                d_2.f(modifierCompanion, 1.0f),
                black,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                boldTitle,
                composer,
                432,
                0,
                130552
            )

            // The weighted modifier gives the card list the height the heading and buttons leave
            // free. The remembered scroll state keeps the scroll position across recompositions.
            val scrollArea = UiHelpers.verticalScroll(
                b_2.j(ColumnScopes.weight(modifierCompanion), 0.0f, spacing, 1),
                UiHelpers.rememberScrollState(composer)
            )
            val listPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), startAlignment, composer, 6)
            val listKeyHash = composerImpl.compoundKeyHash
            val listLocals = composerImpl.currentCompositionLocalMap()
            val listModifier = CoroutineUtils.materializeModifier(composer, scrollArea)
            // Emit the scrolling column of cards
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composer, listPolicy, setMeasurePolicy)
            ComposeRuntime.set(composer, listLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                a0_2.u(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            ComposeRuntime.set(composer, listModifier, setModifier)

            val rounded12 = RoundedShapes.rounded(spacing)
            // The first card passes 20f where cards two to four pass itemGap (8f), so it sits
            // further from the heading.
            val card1 = d_2.f(b_2.k(modifierCompanion, 0.0f, 20f, 0.0f, 0.0f, 13), 1.0f)
            val onFirst = onFirstOption
            // Each card's body is remembered under its own fixed key, and each card uses a
            // different MenuCardContent mode (2 to 5).
            Cards.card(card1, rounded12, 0L, 0.0f, ComposableLambdaFactory.rememberLambda(-779060963, MenuCardContent(onFirst, 2), composer), composer, 24582, 12)

            val rounded12b = RoundedShapes.rounded(spacing)
            val itemGap = 8f
            val card2 = d_2.f(b_2.k(modifierCompanion, 0.0f, itemGap, 0.0f, 0.0f, 13), 1.0f)
            val onSecond = onSecondOption
            Cards.card(card2, rounded12b, 0L, 0.0f, ComposableLambdaFactory.rememberLambda(-681208826, MenuCardContent(onSecond, 3), composer), composer, 24582, 12)

            val rounded12c = RoundedShapes.rounded(spacing)
            val card3 = d_2.f(b_2.k(modifierCompanion, 0.0f, itemGap, 0.0f, 0.0f, 13), 1.0f)
            val onThird = onThirdOption
            Cards.card(card3, rounded12c, 0L, 0.0f, ComposableLambdaFactory.rememberLambda(-2014008027, MenuCardContent(onThird, 4), composer), composer, 24582, 12)

            val rounded12d = RoundedShapes.rounded(spacing)
            val card4 = d_2.f(b_2.k(modifierCompanion, 0.0f, itemGap, 0.0f, 0.0f, 13), 1.0f)
            val onFourth = onFourthOption
            Cards.card(card4, rounded12d, 0L, 0.0f, ComposableLambdaFactory.rememberLambda(948160068, MenuCardContent(onFourth, 5), composer), composer, 24582, 12)
            // Closing the list here makes the two buttons siblings of the list in the outer
            // column, so they do not scroll with the cards.
            composerImpl.end(true)

            val str6 = StringResources.stringResource(2132017405, composer)
            val bodyText = AppTypography.style(600, IconComposable.sp(14), 0, composer, 54, 4)
            val white = BaseColors.WHITE
            // The primary color read for the heading span is reused as the button background, and
            // itemGap (8f) sets its corner radius.
            val primaryButton = a_2.b(ShapeDefaults.clipRounded(d_2.f(modifierCompanion, 1.0f), itemGap), primary, ColorUtils.RECTANGLE)
            val firstChanged = composerImpl.changed(onFirst)
            var primaryClick = composerImpl.rememberedValue()
            val empty = Composers.EMPTY
            // A new ActionWrapper is built on the first pass or when onFirst differs from the
            // recorded value. Otherwise the stored wrapper keeps the clickable modifier stable.
            if (firstChanged || primaryClick === empty) {
                primaryClick = ActionWrapper(onFirst, 20)
                composerImpl.updateRememberedValue(primaryClick)
            }
            TextComposables.text(
                str6,
                b_2.j(CoroutineUtils.noRippleClickable(primaryButton, primaryClick as Function0<*>, composer), 0.0f, 14f, 1),
                white,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyText,
                composer,
                384,
                0,
                65016
            )

            val str7 = StringResources.stringResource(2132017968, composer)
            val secondaryText = AppTypography.style(600, IconComposable.sp(14), 0, composer, 54, 4)
            val secondary = AppColors.secondary
            val buttonPadding = 10f
            // This button gets only a clip and a 10f offset, with no background, and its text
            // takes the secondary color. buttonPadding (10f) is also passed to the label's padding
            // call.
            val secondaryButton = ShapeDefaults.clipRounded(d_2.f(b_2.k(modifierCompanion, 0.0f, buttonPadding, 0.0f, 0.0f, 13), 1.0f), itemGap)
            val onSecondaryClick = onSecondaryButton
            val secondaryChanged = composerImpl.changed(onSecondaryClick)
            var secondaryClick = composerImpl.rememberedValue()
            // Same rule as the primary button, with its own slot and a different second
            // ActionWrapper argument (21).
            if (secondaryChanged || secondaryClick === empty) {
                secondaryClick = ActionWrapper(onSecondaryClick, 21)
                composerImpl.updateRememberedValue(secondaryClick)
            }
            TextComposables.text(
                str7,
                b_2.j(CoroutineUtils.noRippleClickable(secondaryButton, secondaryClick as Function0<*>, composer), 0.0f, buttonPadding, 1),
                secondary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                secondaryText,
                composer,
                384,
                0,
                65016
            )
            // Closes the outer column opened at the top. Every earlier end matched an inner node
            // or group.
            composerImpl.end(true)
        }
    }
}
