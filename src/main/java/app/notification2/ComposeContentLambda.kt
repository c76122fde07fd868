package app.notification2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.ui.IconComposable
import app.lambda2.ComposableFunction3
import app.theme.AppTypography

/**
 * Composable content selected by [variant]: text field decorations with a placeholder,
 * single-choice option lists bound to settings, and a multi-line text field.
 */
class ComposeContentLambda(
    val textState: MutableState<String>,
    val variant: Int
) : ComposableFunction3 {
    /**
     * Variants 0, 4, 6 and the else branch read p1 as the inner field of a text field decoration
     * box; variants 1 to 3 and 5 ignore all three parameters. p2 and p3 are never read.
     */
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
        0 -> {
            // p1 must be a composable lambda here, or the cast throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val innerTextField = p1 as (@Composable () -> Unit)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The placeholder shows only while the text is exactly empty, so a single space
                // hides it.
                if (textState.value.isEmpty()) {
                    Text(
                        text = stringResource(2132017807),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFD3D3D3),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.textStyle(500, IconComposable.fontSize(14)),
                    )
                }
                // Called once and unconditionally, after the placeholder, because a decoration box
                // must place the inner text field exactly once.
                innerTextField()
            }
        }
        // Variants 1 to 6 and the rest stand in ComposeContentLambdaSettingsPart.kt (src/pending/java)
        // until the Quran settings build.
        else -> Unit
    }
}
