package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import reporting.CrashReporter as Banner

/** Notification-settings composables the app calls under this name. */
object CrashReporter {

    /**
     * One prayer's reminder settings (features): on/off ([enabled], [onEnabled]); while on, the
     * sound (silendType 0 silent, 1 default sound, 2 azan: [onSound]), vibration ([onVibrate]) and
     * the minutes before the prayer time (preTime, 0 to 60 in steps of 5: [onPreTime]).
     */
    @Composable
    @JvmStatic
    fun renderSettings(
        config: NotificationConfig,
        enabled: Boolean,
        onEnabled: (Boolean) -> Unit,
        onSound: (Int) -> Unit,
        onVibrate: (Boolean) -> Unit,
        onPreTime: (Int) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.text_notify_enabled), Modifier.weight(1f))
                Switch(checked = enabled, onCheckedChange = onEnabled)
            }
            if (!enabled) return@Column
            val sounds = listOf(R.string.text_sound_silent, R.string.text_sound_default, R.string.text_sound_azan)
            sounds.forEachIndexed { index, label ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = config.silendType == index, onClick = { onSound(index) })
                    Text(stringResource(label))
                }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.text_vibrate), Modifier.weight(1f))
                Switch(checked = config.isVibrate, onCheckedChange = onVibrate)
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.text_minutes_before, config.preTime), Modifier.weight(1f))
                OutlinedButton(onClick = { onPreTime((config.preTime - 5).coerceAtLeast(0)) }) { Text("−") }
                OutlinedButton(onClick = { onPreTime((config.preTime + 5).coerceAtMost(60)) }) { Text("+") }
            }
        }
    }

    /** The collapsible banner slot under the notification settings: the app's banner. */
    @Composable
    @JvmStatic
    fun renderSlot(
        modifier: Modifier? = null,
        adUnitId: String,
        placement: String,
        size: Any?,
        collapsible: Boolean,
        reload: Boolean,
    ) {
        Banner.Content(modifier, adUnitId, placement, size, collapsible, reload)
    }
}
