package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Library types under the names the Azkar list content (app.settings2.AzkarContentLambda) imports. */
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>

/** TextAlign by its packed value (5 Start, 6 End ...). */
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values().first { it.hashCode() == value }

/** The empty Modifier. */
object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/** Alignments of androidx.compose.ui.Alignment. */
object Alignment {
    @JvmField val CenterVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val Top: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
    @JvmField val Start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val TopStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}

/** Arrangements. */
object LayoutDefaults {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space, alignment) for a column. */
    fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)

    /** Arrangement.spacedBy(space, alignment) for a row. */
    fun alignRow(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}

/** Column's measure policy. */
object ColumnMeasurePolicies {
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.D_2.a(arrangement, alignment, composer, changed)
}

/** Row's measure policy. */
object RowMeasurePolicies {
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.k0_2.a(arrangement, alignment, composer, changed)
}

/** Box's measure policy. */
object BoxAlignments {
    fun align(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): MeasurePolicy = G.u_2.e(alignment, propagateMinConstraints)
}

/** RowScope.weight(1f). */
object RowScopeHelper {
    fun weighted(modifier: Modifier): Modifier = layout.RowScopeHelper.weight(modifier)
}

/** ComposeUiNode's constructor and setters. */
object ComposeNodeCompanion {
    @JvmField val constructor: Function0<Any> = J0.k_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = J0.k_2.e
    @JvmField val setLocals: Function2<Any?, Any?, Unit> = J0.k_2.d
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = J0.k_2.f
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = J0.k_2.c
}

/** Updater.set, derivedStateOf and mutableStateOf. */
object ComposeNodeUpdater {
    fun <V> set(composer: Composer, value: V, setter: Function2<Any?, V, Unit>) = Y.y_2.R(composer, value, setter)
    fun <T> derivedState(calculation: () -> T): androidx.compose.runtime.State<T> = Y.y_2.C(calculation)
    fun <T> state(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

/** Colours. */
object Colors {
    /** Packed colours, as the background modifier (androidx.compose.foundation.a_2.b) takes them. */
    @JvmField val background: Long = Color.White.value.toLong()
    val content: Color = app.theme.AppColors.textPrimary
    fun withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
}

/** Shapes and packed colours. */
object GraphicsHelpers {
    @JvmField val rectangleShape: Shape = RectangleShape
    fun color(argb: Long): Color = Color(argb)
}

/** RoundedCornerShape(radius). */
object ColorResources {
    fun shape(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** stringResource with an explicit composer. */
object StringResources {
    @Suppress("UNCHECKED_CAST")
    fun get(id: Int, composer: Composer): String {
        val f: @Composable () -> String = { stringResource(id) }
        return (f as (Composer, Int) -> String).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun format(id: Int, args: Array<Any?>, composer: Composer): String {
        val f: @Composable () -> String = { stringResource(id, *(args as Array<out Any>)) }
        return (f as (Composer, Int) -> String).invoke(composer, 1)
    }
}

/** rememberComposableLambda. */
object ComposableLambdaFactory {
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = composelambda.ComposableLambdaFactory.create(key, block, composer)
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with an explicit composer. */
object ProgressIndicators {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun placeholder(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        val f: @Composable () -> Unit = { androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** What the share icon of the Azkar content (kind 1) shares. */
class ShareAction

/** The animation state handed to the share icon's click. */
class Animator

/** The compound key hash under its obfuscated name, as ComposeContentLambda reads it. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal val Composer.P: Int get() = compoundKeyHash

/** The brand colours in packed form, as the decompiled rows read them with their composer. */
@Suppress("UNUSED_PARAMETER")
internal fun app.theme.AppColors.primary(composer: Composer): Long = primary.value.toLong()
@Suppress("UNUSED_PARAMETER")
internal fun app.theme.AppColors.secondary(composer: Composer): Long = secondary.value.toLong()
