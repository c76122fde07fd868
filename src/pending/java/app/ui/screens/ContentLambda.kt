/*
 * Draws one of two composable bodies chosen by mode, and the companion keeps one shared instance
 * for each mode. Mode 0 builds a rounded, tinted background modifier, reads the banner loader from
 * AdManager and remembers one AdUnitSupplier, then hands them all to a single call. Mode 1 emits a
 * column with a bold title, followed by one settings row for each Composables entry. Each row has
 * a remembered derived checked state and a remembered click handler. Both bodies skip drawing when
 * the changed flags and the composer allow it.
 */
package app.ui.screens

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import app.ads.AdManager
import app.ads.AdUnitSupplier
import app.ads.loader.AdLoader
import app.ads.ui.IconComposable
import app.core.keys.ComposeNodeFactories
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
import app.runtime.State
import app.settings.SettingsRows
import app.textalign.TextAlign
import app.theme.AppTypography
import app.theme.ShapeDefaults
import com.facebook.appevents.m

class ContentLambda(val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composers.EMPTY
        val modifierCompanion = EmptyModifier.INSTANCE
        when (mode) {
            0 -> {
                // Skip when the inputs are unchanged
                if ((changed and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val bgModifier = a_2.b(
                        ShapeDefaults.clipRounded(d_2.f(modifierCompanion, 1.0f), 4f),
                        ColorUtils.fromArgb(642631604),
                        ColorUtils.RECTANGLE
                    )
                    // The value is read on every composition rather than remembered, so each
                    // recomposition passes whatever loader the holder has at that moment.
                    val instance = AdManager.bannerLoader.value as AdLoader
                    val composerImpl = composer as ComposerImpl
                    // rememberedValue returns Composers.EMPTY the first time this slot is reached.
                    // Only then is a supplier created and stored, so later recompositions reuse
                    // the same AdUnitSupplier instance.
                    var supplier = composerImpl.rememberedValue()
                    if (supplier === empty) {
                        supplier = AdUnitSupplier(18)
                        composerImpl.updateRememberedValue(supplier)
                    }
                    m.h(bgModifier, instance, 2131558618, null, 2131558659, 0L, 0, true, supplier as Function0<*>, true, composerImpl, 918552640, 104)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangements.spacedByAligned(12f, Alignments.top)
                    val modifier = b_2.h(d_2.d(modifierCompanion, 1.0f), 16f)
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 6)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap()
                    val materialized = CoroutineUtils.materializeModifier(composer, modifier)
                    val factory = ComposeNodeFactories.CONSTRUCTOR
                    // Emit the column layout node
                    composerImpl.startReusableNode()
                    // inserting is true on the first composition, when a new node is built from
                    // the factory. Later passes reuse the existing node and only update the
                    // properties set below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.set(composer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY)
                    ComposeRuntime.set(composer, locals, ComposeNodeFactories.SET_LOCALS)
                    val setKeyHash = ComposeNodeFactories.SET_KEY_HASH
                    // The key hash is written only when the node is new or the stored hash
                    // differs, so an unchanged node is not updated again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a0_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(composer, materialized, ComposeNodeFactories.SET_MODIFIER)
                    val title = StringResources.stringResource(2132018213, composer)
                    val boldHeadline = AppTypography.style(700, IconComposable.sp(18), 0, composer, 54, 4)
                    TextComposables.text(
                        title,
                        b_2.k(d_2.f(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7),
                        0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                        boldHeadline, composer, 48, 0, 65020
                    )
                    // Wrapping the loop in its own group lets the number of rows change between
                    // compositions without shifting the remembered slots of the code that follows.
                    composerImpl.startReplaceGroup(1679352533)
                    for (option in Composables.entries) {
                        // Slots are read in loop order, so each entry gets its own derived checked
                        // state, created once and reused. OptionLambda with mode 0 supplies the
                        // value it derives.
                        var checkedState = composerImpl.rememberedValue()
                        if (checkedState === empty) {
                            checkedState = ComposeRuntime.derivedStateOf(OptionLambda(option, 0))
                            composerImpl.updateRememberedValue(checkedState)
                        }
                        val checked = (checkedState as State).value as Boolean
                        val optionChanged = composerImpl.changed(option)
                        var onClick = composerImpl.rememberedValue()
                        // The handler is rebuilt when the option differs from the one recorded
                        // last time, or on the first pass. Otherwise the stored OptionLambda is
                        // passed, so the row sees the same callback instance.
                        if (optionChanged || onClick === empty) {
                            onClick = OptionLambda(option, 1)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        SettingsRows.optionRow(option, checked, onClick as Function0<*>, composer, 0)
                    }
                    // The first end closes the group around the loop and the second closes the
                    // column node. They must mirror the order of the starts.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
            }
        }
    }

    /**
     * Callers pass these fixed instances instead of allocating a new lambda on each composition.
     */
    companion object {
        @JvmField
        val nativeAdContent = ContentLambda(0)

        @JvmField
        val optionsContent = ContentLambda(1)
    }
}
