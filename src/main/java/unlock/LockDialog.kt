package unlock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppColors
import com.pridatra.muslimprayer.R

/**
 * The premium lock of an edition, shown while [visible]: [content] names what is locked; one
 * button unlocks it with a rewarded ad, the other opens premium. The dialog takes the screen's
 * width less a margin rather than the platform's default width, so its content gets the same width
 * on every measure pass and a scrolling (marquee) text in it settles.
 */
@Composable
fun LockDialog(visible: Boolean, content: @Composable () -> Unit, onDismiss: () -> Unit, onWatchAd: () -> Unit, onPremium: () -> Unit) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.padding(horizontal = 24.dp).fillMaxWidth().background(AppColors.background).padding(16.dp)) {
            content()
            Text(stringResource(R.string.text_unlock_with_ad), Modifier.clickable(onClick = onWatchAd).padding(12.dp))
            Text(stringResource(R.string.text_premium_title), Modifier.clickable(onClick = onPremium).padding(12.dp))
        }
    }
}
