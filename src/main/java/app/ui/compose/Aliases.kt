package app.ui.compose

import androidx.compose.runtime.Composer

/** Closes a node (true) or a replaceable group (false), as the decompiled content of this package calls it. */
internal fun Composer.endReplaceableGroup(node: Boolean) = if (node) endNode() else endReplaceableGroup()

/** The composition locals of the node being emitted. */
internal fun Composer.currentCompositionLocalScope(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** Arrangement.Top, and Arrangement.spacedBy(space, alignment) for a column. */
internal val layout.Arrangements.top: androidx.compose.foundation.layout.Arrangement.Vertical
    get() = androidx.compose.foundation.layout.Arrangement.Top
internal fun layout.Arrangements.spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Vertical) =
    layout.Arrangements.spacedByVertical(space, alignment)

/** Updater.set and derivedStateOf. */
internal fun <V> runtime.ComposeNodeUpdater.set(composer: Composer, value: V, setter: Function2<Any?, V, Unit>) =
    Y.y_2.R(composer, value, setter)
internal fun <T> runtime.ComposeNodeUpdater.derived(calculation: () -> T): androidx.compose.runtime.State<T> =
    Y.y_2.C(calculation)

/** stringResource(id, *args) with an explicit composer. */
internal fun resources.StringResources.formattedString(id: Int, args: Array<Any?>, composer: Composer): String =
    app.compose.StringResources.format(id, args, composer)

/** material3 Text with an explicit composer and the $default mask. */
internal fun app.lambda2.TextComposables.Text(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Any?, fontSize: Long,
    fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: androidx.compose.ui.text.TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

/** material3 HorizontalDivider with an explicit composer (every argument left at its default here). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun app.lambda2.DividerComposables.Divider(
    modifier: androidx.compose.ui.Modifier?, color: Long, thickness: Float, startIndent: Long, flags: Int,
    composer: Composer, changed: Int, default: Int,
) {
    val f: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.HorizontalDivider(modifier ?: androidx.compose.ui.Modifier)
    }
    (f as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** SideEffect(effect) with an explicit composer: runs [effect] after each composition that applies. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun com.facebook.appevents.i_2.c(effect: () -> Unit, composer: Composer, changed: Int) {
    val f: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.runtime.SideEffect(effect) }
    (f as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The top bars' background (the toolbar colour, packed) and the muted text of cards. */
internal val app.theme.AppColors.panel: Long get() = toolbarBackground
internal val app.theme.AppColors.muted: androidx.compose.ui.graphics.Color get() = subtleText
