/*
 * Shows three labelled switches in a padded, full-width column. Each row reads its current value
 * from AppSettings and sends the switch's new value to a handler. The translation switch writes it
 * through AppSettings.setShowTranslation, and the other two pass it to ScreenActionLambda 19 and
 * 20.
 */
package app.signal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.language.ScreenActionLambda
import app.settings.AppSettings
import com.pridatra.muslimprayer.R

/**
 * The Quran reader's display settings: show the translation, scroll with the recitation and keep
 * the screen on (the last two through ScreenActionLambda 19 and 20, as the settings card's switches).
 */
@Composable
fun SignalPanel() {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        SettingSwitch(R.string.text_show_translation, AppSettings.showTranslation.value) { AppSettings.setShowTranslation(it) }
        SettingSwitch(R.string.text_auto_scroll, AppSettings.autoScrollWithAudio.value) { ScreenActionLambda(19).invoke(it) }
        SettingSwitch(R.string.text_keep_screen_on, AppSettings.keepScreenOn.value) { ScreenActionLambda(20).invoke(it) }
    }
}

@Composable
private fun SettingSwitch(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The label takes all the width the switch leaves, so every switch lines up at the row's
        // right end and a long label wraps instead of pushing its switch aside.
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
