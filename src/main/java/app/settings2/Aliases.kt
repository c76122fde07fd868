package app.settings2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Composer calls under the names the decompiled content of this package uses. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal val Composer.currentCompoundKeyHash: Int get() = compoundKeyHash

/** The compound key hash under its obfuscated name. */
internal val Composer.P: Int get() = currentCompoundKeyHash

/** Runtime calls of the Quran settings card under the names it uses. */
internal fun <T> runtime.ComposeNodeUpdater.updateNode(composer: Composer, value: T, setter: Function2<Any?, T, Unit>) =
    Y.y_2.R(composer, value, setter)

internal fun <T> runtime.ComposeNodeUpdater.mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)

internal fun <T> runtime.ComposeNodeUpdater.derivedStateOf(calculation: () -> T) = androidx.compose.runtime.derivedStateOf(calculation)

internal fun lambda.ComposableLambdas.rememberLambda(key: Int, block: Any, composer: Composer) =
    app.composable.ComposableLambdas.rememberLambda(key, if (block is app.lambda2.ComposableFunction3) ComposableBody(block) else block, composer)

/** A composable body in its readable form (ComposeContentLambda) as the compiled (scope, composer, changed) lambda. */
private class ComposableBody(private val body: app.lambda2.ComposableFunction3) : Function3<Any?, Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        val content: @Composable () -> Any = { body.invoke(scope, null, null) }
        return (content as (Composer, Int) -> Any).invoke(composer, 1)
    }
}

internal fun app.navdeeplink.CoroutineUtils.clickable(modifier: Modifier, onClick: Function0<Unit>, composer: Composer): Modifier =
    B6.D0_2.C(modifier, onClick, composer)

internal fun app.theme.AppColors.iconTint(composer: Composer): Color = secondaryIcon(composer)

internal fun app.theme.AppColors.dividerColor(composer: Composer): Color = divider(composer)

internal val graphics.ColorUtils.defaultShape: Shape get() = rectangleShape

internal fun graphics.ColorUtils.fromArgb(argb: Long): Long = color(argb)

/** The section toggle of the Quran settings card. */
internal typealias SectionToggle = ResetSelection

/** Spacer(modifier) with an explicit composer, as the Quran settings card calls it. */
internal typealias Spacers = app.spacer.Spacers

/** Library composables under the names the Quran settings card calls them by (explicit composer). */
internal object PaddingKt {
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    fun PaddingValues(horizontal: Float, vertical: Float) = androidx.compose.foundation.layout.PaddingValues(horizontal.dp, vertical.dp)
}

internal object SizeKt {
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

internal object BackgroundKt {
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

internal object SwitchKt {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Switch(
        checked: Boolean, onCheckedChange: Function1<Any?, Unit>, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: Any?, interactionSource: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = call(composer) { androidx.compose.material3.Switch(checked, onCheckedChange as (Boolean) -> Unit) }
}

internal object AnimatedVisibilityKt {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = call(composer) {
        androidx.compose.animation.AnimatedVisibility(
            visible, content = unchecked<@Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>(content)
        )
    }
}

/** [value] as a composable lambda type, unchecked (a composable lambda object is not of the type's plain arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** Runs [content] in [composer] (a composable called from code that passes the composer by hand). */
@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 1)

/** The row states of the Quran settings' lists: a reciter is locked unless premium or unlocked (FilterLambda kind 0). */
internal typealias EntryCheckedState = FilterLambda

/** LazyListScope.items(count, key, contentType, itemContent) under its obfuscated name. */
internal fun androidx.compose.foundation.lazy.LazyListScope.o(
    count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?,
    itemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
) = items(count, key, contentType, itemContent)

/** The edition row's colours and pieces under the names it uses. */
internal val app.theme.AppColors.textColor: Long get() = textPrimary.value.toLong()

internal fun app.theme.AppColors.secondaryColor(composer: Composer): Long = secondaryIcon(composer).value.toLong()

/** The three strings joined. */
internal fun androidx.fragment.app.a0_2.h(first: String, second: String, third: String): String = first + second + third
