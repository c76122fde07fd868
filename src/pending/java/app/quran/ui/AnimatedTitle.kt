/*
 * Draws a toolbar title inside an AnimatedVisibility content scope, as a single centered text that
 * scrolls sideways when it is wider than its space.
 */
package app.quran.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.derived.DerivedValues
import app.theme.AppColors
import app.theme.AppTypography

object AnimatedTitle {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // remember keeps one derived state across recompositions, so the title text changes only
        // when the states it reads change.
        val toolbarTitle by remember { derivedStateOf(DerivedValues(14)) }
        val style = AppTypography.textStyle(500, 12.sp)
        val color = AppColors.primary()
        // Marquee iterations of Int.MAX_VALUE keep the text scrolling for as long as it overflows.
        Text(
            toolbarTitle,
            d_2.p(Modifier, 100).padding(12.dp).basicMarquee(iterations = Int.MAX_VALUE),
            color = color,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
