/*
 * Renders one of three dialog pieces chosen by mode, all wired to the same onClick callback. Mode
 * 0 draws a title bar and mode 1 a primary-colored clickable label. Any other mode draws a white
 * rounded card column holding an icon, a title, a message and an action button. Each branch wraps
 * onClick in a remembered callback that is rebuilt only when onClick changes. Each branch also
 * skips drawing when the changed flags and the composer allow it. The card branch opens a layout
 * node, sets its measure policy, locals, key hash and modifier in that order, emits its children,
 * then closes the node.
 */
package app.ui.screens

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import app.ads.ui.IconComposable
import app.core.keys.ComposeNodeFactories
import app.graphics.BaseColors
import app.graphics.ColorUtils
import app.lambda2.TextComposables
import app.layout.Arrangements
import app.layout.ColumnMeasurePolicies
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.navdeeplink.CoroutineUtils
import app.res.StringResources
import app.runtime.ComposeRuntime
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.Composers
import app.shape.RoundedShapes
import app.textalign.TextAlign
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ShapeDefaults
import app.ui.bars.TopBars
import app.ui.compose2.ActionWrapper
import app.ui.counter.ClickCallback3

/**
 * mode only selects the branch in invoke. onClick is the one input compared across recompositions,
 * in every branch.
 */
class DialogContent(val onClick: Function0<Unit>, val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composers.EMPTY
        val onClick = onClick
        when (mode) {
            0 -> {
                // Skip when the inputs are unchanged
                if ((changed and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // changed compares onClick with the value recorded last time and stores the
                    // new one. Together with the EMPTY check, this builds a new ActionWrapper on
                    // the first pass or when the caller passes a different callback.
                    val clickChanged = composerImpl.changed(onClick)
                    var click = composerImpl.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionWrapper(onClick, 27)
                        composerImpl.updateRememberedValue(click)
                    }
                    // The wrapper is passed on instead of onClick itself, so the title bar gets
                    // the same instance for as long as onClick stays the same.
                    TopBars.titleBar(null, 2132017984, 2131231221, 0, 0L, 0L, click as Function0<*>, null, composerImpl, 0, 185)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val a = StringResources.stringResource(2132017366, composer)
                    val sectionLabel = AppTypography.style(600, IconComposable.sp(14), 0, composer, 54, 4)
                    val white = BaseColors.WHITE
                    val type1c = a_2.b(
                        ShapeDefaults.clipRounded(
                            d_2.f(b_2.k(b_2.j(EmptyModifier.INSTANCE, 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 56f, 7), 1.0f),
                            8f
                        ),
                        AppColors.primary,
                        ColorUtils.RECTANGLE
                    )
                    val composerImpl = composer as ComposerImpl
                    val clickChanged = composerImpl.changed(onClick)
                    var click = composerImpl.rememberedValue()
                    // This branch builds its wrapper with a different second argument than mode 0
                    // (28 instead of 27), even though both wrap the same onClick.
                    if (clickChanged || click === empty) {
                        click = ActionWrapper(onClick, 28)
                        composerImpl.updateRememberedValue(click)
                    }
                    // noRippleClickable is applied to the rounded, primary-colored modifier built
                    // above, and the result is then handed to b_2.j with 14f.
                    val textKind6 = b_2.j(CoroutineUtils.noRippleClickable(type1c, click as Function0<*>, composerImpl), 0.0f, 14f, 1)
                    TextComposables.text(a, textKind6, white, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, sectionLabel, composerImpl, 384, 0, 65016)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = EmptyModifier.INSTANCE
                    val cardBg = d_2.f(modifierCompanion, 1.0f)
                    val white = BaseColors.WHITE
                    val horizontalPadding = 16f
                    // horizontalPadding is also the corner radius of the card shape, so changing
                    // 16f changes both the corners and the value passed to b_2.i.
                    val background = a_2.b(cardBg, white, RoundedShapes.rounded(horizontalPadding))
                    val verticalPadding = 12f
                    val paddedCard = b_2.i(background, horizontalPadding, verticalPadding)
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangements.spacedByAligned(0f, Alignments.centerVertically),
                        Alignments.centerHorizontally,
                        composer,
                        48
                    )
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap()
                    val materialized = CoroutineUtils.materializeModifier(composer, paddedCard)
                    val factory = ComposeNodeFactories.CONSTRUCTOR
                    // Emit the dialog column layout node
                    composerImpl.startReusableNode()
                    // A new node is built from the factory only while inserting. On recomposition
                    // the node already in place is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.set(composer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY)
                    ComposeRuntime.set(composer, locals, ComposeNodeFactories.SET_LOCALS)
                    val setKeyHash = ComposeNodeFactories.SET_KEY_HASH
                    // The key hash is written again only for a new node or when the recorded hash
                    // no longer matches.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a0_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, materialized, ComposeNodeFactories.SET_MODIFIER)
                    IconComposable.icon(b_2.d(d_2.f(modifierCompanion, 0.4f)), composer, 6)

                    val a = StringResources.stringResource(2132017809, composer)
                    val bold1 = AppTypography.style(600, IconComposable.sp(18), 0, composer, 54, 4)
                    // Black is used for both the title and the message text below.
                    val subtitle = BaseColors.BLACK
                    val textKind5 = d_2.f(modifierCompanion, 1.0f)
                    TextComposables.text(a, textKind5, subtitle, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, bold1, composer, 432, 0, 65016)

                    val message = StringResources.stringResource(2132017810, composer)
                    val secondaryText = AppTypography.style(400, IconComposable.sp(14), 0, composer, 54, 4)
                    val textKind5b = d_2.f(b_2.k(modifierCompanion, 0.0f, 10f, 0.0f, 0.0f, 13), 1.0f)
                    TextComposables.text(message, textKind5b, subtitle, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, secondaryText, composer, 432, 0, 65016)

                    val action = StringResources.stringResource(2132017434, composer)
                    val labelMedium = AppTypography.style(600, IconComposable.sp(14), 0, composer, 54, 4)
                    val buttonBg = a_2.b(
                        ShapeDefaults.clipDefault(d_2.f(b_2.k(modifierCompanion, 0.0f, 24f, 0.0f, 6f, 5), 1.0f)),
                        AppColors.primary,
                        ColorUtils.RECTANGLE
                    )
                    // This slot is read after the texts and the icon, so adding remembered values
                    // earlier in this branch would change which stored value it reads.
                    // ClickCallback3 is used here instead of ActionWrapper.
                    val clickChanged = composerImpl.changed(onClick)
                    var click = composerImpl.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ClickCallback3(onClick, 1)
                        composerImpl.updateRememberedValue(click)
                    }
                    // This button uses clickable, while mode 1 uses noRippleClickable.
                    // verticalPadding (12f) is reused for the label's padding call.
                    val textKind5c = b_2.j(CoroutineUtils.clickable(buttonBg, click as Function0<*>, composer), 0.0f, verticalPadding, 1)
                    TextComposables.text(action, textKind5c, white, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, labelMedium, composer, 384, 0, 65016)
                    // Closes only the card's column node, because this branch opens no other
                    // group.
                    composerImpl.end(true)
                }
            }
        }
    }
}
