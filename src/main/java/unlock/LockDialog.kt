package unlock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.AppColors
import com.pridatra.muslimprayer.R

/**
 * The premium lock of an edition, shown while [visible]: [content] names what is locked; one
 * button unlocks it with a rewarded ad, the other opens premium.
 */
@Composable
fun LockDialog(visible: Boolean, content: @Composable () -> Unit, onDismiss: () -> Unit, onWatchAd: () -> Unit, onPremium: () -> Unit) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(AppColors.background).padding(16.dp)) {
            content()
            Text(stringResource(R.string.text_unlock_with_ad), Modifier.clickable(onClick = onWatchAd).padding(12.dp))
            Text(stringResource(R.string.text_premium_title), Modifier.clickable(onClick = onPremium).padding(12.dp))
        }
    }
}
