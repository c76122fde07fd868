/*
 * Renders one of several Compose layouts chosen by the variant fixed at construction. Variant 0 is
 * a text field decoration: it reads p1 as the inner field and shows a centered one-line hint while
 * textState is empty. Variants 1 to 3 list every value of an enum setting type as a clickable
 * label. Each label's click handler is an ActionLambda built from a number, the option and
 * textState, and the option whose id matches the stored AppSettings value gets a check icon. Any
 * other variant draws nothing, and textState is shared between the hint check and all the click
 * handlers.
 */
package app.notification2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.ui.IconComposable
import app.ui.compose.ActionLambda
import app.lambda2.ComposableFunction3
import app.options.id
import app.options.labelRes
import app.settings.AppSettings
import app.theme.AppColors
import app.theme.AppTypography
import com.pridatra.muslimprayer.R
import app.settings.model.EndOfJuzAction
import app.settings.model.NavigationMode
import app.settings.model.RepeatMode

/**
 * Composable content selected by [variant]: text field decorations with a placeholder,
 * single-choice option lists bound to settings, and a multi-line text field.
 */
class ComposeContentLambda(
    val textState: MutableState<String>,
    val variant: Int
) : ComposableFunction3 {
    /**
     * Must run inside composition. Every branch ends in a layout call or Unit, so the result is
     * Unit and callers use invoke only for what it draws.
     */
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
        // Variant 0 fits the decoration-box slot of a text field, where the field passes its own
        // inner field as the single composable argument.
        0 -> {
            // The cast is unchecked, so a p1 that is not a composable lambda only fails when it is
            // invoked.
            @Suppress("UNCHECKED_CAST")
            val innerTextField = p1 as (@Composable () -> Unit)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any character, even a space, hides the hint, because isEmpty is checked rather
                // than isBlank.
                if (textState.value.isEmpty()) {
                    // The hint stays on one line: longer text in the current locale is cut with an
                    // ellipsis rather than wrapping.
                    Text(
                        text = stringResource(R.string.text_remind_before_hint),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFD3D3D3),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.textStyle(500, IconComposable.fontSize(14)),
                    )
                }
                // A decoration box has to call the inner field for the editable text to appear at
                // all.
                innerTextField()
            }
        }
        1 -> {
            Column(
                modifier = Modifier.padding(top = 12.dp).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // values() returns the constants in declaration order, so the rows follow that
                // order, for example top to bottom as the enum lists them.
                for (option in EndOfJuzAction.values()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Label and style are looked up on each recomposition of the row, so a
                        // locale or font-scale change is picked up.
                        val text = stringResource(option.labelRes)
                        val style = AppTypography.textStyle(400, IconComposable.fontSize(18))
                        // Keyed on option, so each row keeps one ActionLambda across
                        // recompositions and builds a new one only if a different option lands at
                        // that position.
                        val onClick = remember(option) { ActionLambda(3, option, textState) }
                        Text(
                            text = text,
                            modifier = B6.D0_2.C(G.n0_2.b(Modifier), onClick),
                            color = Color(0xFFA5A5A5),
                            style = style,
                        )
                        // Check mark on the currently stored choice
                        if (option.id == AppSettings.endOfJuzAction.value.id) {
                            // The icon follows the label in the same Row, and with zero spacing
                            // and centered arrangement the pair is centered together and the icon
                            // sits right after the text.
                            IconComposable.TintedIcon(
                                Modifier.size(20.dp),
                                R.drawable.ic_setting_check,
                                AppColors.accent(),
                            )
                        }
                    }
                }
            }
        }
        2 -> {
            // Same layout as variant 1, bound to the repeat setting and ActionLambda number 4.
            Column(
                modifier = Modifier.padding(top = 12.dp).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Rows appear in RepeatMode declaration order.
                for (option in RepeatMode.values()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val text = stringResource(option.labelRes)
                        val style = AppTypography.textStyle(400, IconComposable.fontSize(18))
                        // Same keying as variant 1: one handler per option, kept across
                        // recompositions.
                        val onClick = remember(option) { ActionLambda(4, option, textState) }
                        Text(
                            text = text,
                            modifier = B6.D0_2.C(G.n0_2.b(Modifier), onClick),
                            color = Color(0xFFA5A5A5),
                            style = style,
                        )
                        // Matching is by id, so it depends on each RepeatMode value having a
                        // distinct id.
                        if (option.id == AppSettings.repeatMode.value.id) {
                            IconComposable.TintedIcon(
                                Modifier.size(20.dp),
                                R.drawable.ic_setting_check,
                                AppColors.accent(),
                            )
                        }
                    }
                }
            }
        }
        3 -> {
            // Same layout as variant 1, bound to the previous/next setting and ActionLambda number 5.
            Column(
                modifier = Modifier.padding(top = 12.dp).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Rows appear in NavigationMode declaration order.
                for (option in NavigationMode.values()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val text = stringResource(option.labelRes)
                        val style = AppTypography.textStyle(400, IconComposable.fontSize(18))
                        // Same keying as variant 1, with number 5 passed instead of 3.
                        val onClick = remember(option) { ActionLambda(5, option, textState) }
                        Text(
                            text = text,
                            modifier = B6.D0_2.C(G.n0_2.b(Modifier), onClick),
                            color = Color(0xFFA5A5A5),
                            style = style,
                        )
                        // Only the option whose id equals the stored navigation mode's id is
                        // marked, so with distinct ids at most one row shows the check.
                        if (option.id == AppSettings.navigationMode.value.id) {
                            IconComposable.TintedIcon(
                                Modifier.size(20.dp),
                                R.drawable.ic_setting_check,
                                AppColors.accent(),
                            )
                        }
                    }
                }
            }
        }
        // Variants 4 to 6 and the rest (text fields) stand in ComposeContentLambdaSettingsPart.kt
        // (src/pending/java): they need app.pager's SearchCallbacks.
        else -> Unit
    }
}
