/*
 * Draws a static splash with fixed colours and no state. An outer box fills the screen and centres
 * the mark and app name, while a second column pinned to the bottom holds the ads notice.
 */
package splashui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pridatra.muslimprayer.R

/** The splash screen: the app's mark and name, and the note that ads may follow. */
@Composable
fun SplashContent() {
    // contentAlignment centres the first column; the second column overrides it with its own
    // align.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B4F47)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // The mark is a plain 96 dp rounded square, not an image.
            Box(
                modifier = Modifier.size(96.dp).background(Color(0xFF4DC7B4), RoundedCornerShape(24.dp))
            )
            // 20 dp between the mark and the name.
            Spacer(Modifier.height(20.dp))
            // The app name, in bold white at 26 sp, comes from resources.
            Text(
                text = stringResource(R.string.app_name),
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Sits 48 dp above the bottom edge.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centred text keeps a wrapping notice centred; its white colour carries alpha 0xCC.
            Text(
                text = stringResource(R.string.splash_ads_notice),
                color = Color(0xCCFFFFFF),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
