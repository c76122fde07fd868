/*
 * Shows a spinning indicator above a caption looked up from the string resource id passed as
 * textRes, inside a full-width teal panel.
 */
package app.ui.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppShapes
import app.theme.AppTypography

// Card with a loading indicator above a text
@Composable
fun ProgressTextContent(textRes: Int) {
    // Background is drawn with the medium theme shape before padding, so the 16 dp inset sits
    // inside the tinted area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF13B299), AppShapes.medium)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no progress value the indicator spins indefinitely, and spacedBy leaves 12 dp
        // between it and the text.
        CircularProgressIndicator()
        Text(
            text = stringResource(textRes),
            style = AppTypography.textStyle(400, 16.sp),
        )
    }
}
