/*
 * Shows two centered welcome lines in the same heavy, large, bundled bold Oswald style, stacked in
 * a full-width column. It is an operator extension on AnimatedVisibilityScope, so it can only be
 * invoked where that scope is the receiver, such as inside an AnimatedVisibility content block.
 * The scope itself is not used in the body.
 */
package app.ui.language

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import com.pridatra.muslimprayer.R

object AnimatedVisibilityComposable {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // spacedBy puts 10 dp between the two lines and, when the column is taller than its
        // content, centers the pair vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // copy keeps everything AppTypography.textStyle(900, 34.sp) returns and replaces only
            // the font family with the bundled Oswald bold font.
            Text(
                text = stringResource(R.string.welcome_line_1),
                modifier = Modifier
                    .fillMaxWidth(1f),
                style = AppTypography.textStyle(900, 34.sp).copy(
                    fontFamily = FontFamily(Font(R.font.oswald_bold))
                ),
                textAlign = TextAlign.Center,)

            // Styled exactly like the first line so both render as one heading.
            Text(
                text = stringResource(R.string.welcome_line_2),
                modifier = Modifier
                    .fillMaxWidth(1f),
                style = AppTypography.textStyle(900, 34.sp)
                    .copy(
                        fontFamily = FontFamily(Font(R.font.oswald_bold))
                    ),
                textAlign = TextAlign.Center,)
        }
    }
}
