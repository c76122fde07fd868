package app.ui.counter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.theme.AppTypography

// Button content: a single label in the 500-weight, 13 sp text style
@Composable
fun ButtonLabelContent(r: RowScope) {
    // The label is a fixed string resource, and only its text style is set here.
    Text(
        text = stringResource(2132018200),
        style = AppTypography.textStyle(500, 13.sp),
    )
}
