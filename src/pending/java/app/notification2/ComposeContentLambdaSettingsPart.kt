/*
 * Renders more text-field pieces, chosen by the variant fixed at construction. Variant 5 builds a
 * BasicTextField that is 80dp high and reads its value from textState. Its decorationBox makes a
 * new instance with variant 4, which draws a padded box and a three-line hint around the inner
 * field. Variant 6 and every variant not matched take p1 as the inner field lambda and show a
 * one-line hint while the text is empty. textState is read for the hint checks, and edits in
 * variant 5 go to a SearchCallbacks built from textState and 6.
 */
package app.notification2

// Variants 4 to 6 and the rest of ComposeContentLambda (variants 0 to 3 are in src/main/java): the
// text fields of other screens and their decorations. They stay here, verbatim, while the
// SearchCallbacks they use is out of the build (app/pager) and nothing calls these variants.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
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
import app.pager.SearchCallbacks
import app.settings.AppSettings
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Both arguments are fixed for the instance, so every call to invoke draws the same branch.
 */
class ComposeContentLambdaSettingsPart(
    val textState: MutableState<String>,
    val variant: Int
) : ComposableFunction3 {
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
        // Expects p1 to be the inner field of a text field, as variant 5 passes it.
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val innerTextField = p1 as (@Composable () -> Unit)
            Box(
                modifier = s4.a_2.i(0.5.dp, AppColors.hint, Modifier.fillMaxWidth(), N.f_2.a(4))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
            ) {
                // isBlank is used here, so text made only of spaces still shows the hint, unlike
                // variant 6 and the fallback, which test isEmpty.
                if (textState.value.isBlank()) {
                    // minLines = 3 keeps the hint at least three lines tall, matching the
                    // three-line field of variant 5.
                    Text(
                        text = stringResource(2132017501),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.hint,
                        minLines = 3,
                        style = AppTypography.textStyle(400, IconComposable.fontSize(14)),
                    )
                }
                // Box stacks children in call order, so the inner field is drawn over the hint.
                innerTextField()
            }
        }
        5 -> {
            // Reading textState.value here makes this branch recompose whenever the state changes,
            // so the field shows the current text.
            val value = textState.value
            val style = AppTypography.textStyle(400, IconComposable.fontSize(14))
                .copy(color = AppColors.textPrimary)
            // The height is fixed at 80dp whatever minLines asks for, so taller content has to fit
            // inside that height.
            val modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
            // remember has no keys, so the first SearchCallbacks is kept, with the textState it
            // was built from, for as long as this call site stays composed.
            val onValueChange = remember { SearchCallbacks(textState, 6) }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                textStyle = style,
                minLines = 3,
                // Decorated by variant 4 of this class
                decorationBox = { innerTextField ->
                    ComposeContentLambdaSettingsPart(textState, 4).invoke(innerTextField, null, null)
                },
            )
        }
        // Same layout as variant 0 in the other class, except the hint gets 6dp horizontal
        // padding.
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val innerTextField = p1 as (@Composable () -> Unit)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (textState.value.isEmpty()) {
                    Text(
                        text = stringResource(2132017370),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                        color = Color(0xFFD3D3D3),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.textStyle(500, IconComposable.fontSize(14)),
                    )
                }
                innerTextField()
            }
        }
        else -> {
            // The fallback covers every variant other than 4, 5 and 6, including negative numbers.
            @Suppress("UNCHECKED_CAST")
            val innerTextField = p1 as (@Composable () -> Unit)
            // Unlike the Row variants, the hint and the field share one Box and overlap.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = k0.b_2.f) {
                if (textState.value.isEmpty()) {
                    Text(
                        text = stringResource(2132017931),
                        modifier = Modifier.padding(horizontal = 6.dp),
                        color = r0.v_2.b(AppColors.subtle, 0.5f),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.textStyle(500, IconComposable.fontSize(14)),
                    )
                }
                // Called last, so the field is drawn above the hint.
                innerTextField()
            }
        }
    }
}
