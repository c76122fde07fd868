package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notification2.NotificationCardContent
import app.notification2.ToggleCallback
import app.theme.AppTypography
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import reporting.CrashReporter as Banner

/** Notification-settings composables the app calls under this name. */
object CrashReporter {

    /**
     * One prayer's reminder settings: the on/off row ([enabled]; [onEnabled] gets the new value
     * through ToggleCallback), then the first commit's cards (NotificationCardContent): the sound
     * (silendType 0 silent, 1 default sound, 2 azan: [onSound]), the vibration ([onVibrate]) and the
     * minutes before the prayer time ([onPreTime]). The cards take input only while the reminder is on.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderSettings(
        config: NotificationConfig,
        enabled: Boolean,
        onEnabled: (Boolean) -> Unit,
        onSound: (Int) -> Unit,
        onVibrate: (Boolean) -> Unit,
        onPreTime: (Int) -> Unit,
    ) {
        val cards = listOf(
            NotificationCardContent(enabled, onSound as (Boolean) -> Unit, config),
            NotificationCardContent(config, enabled, onVibrate),
            NotificationCardContent(config, onPreTime as (Boolean) -> Unit, enabled),
        )
        val card = RoundedCornerShape(12.dp)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                Modifier.fillMaxWidth().clip(card).background(Color.White).padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.text_notify_enabled), Modifier.weight(1f), Color.Black, style = AppTypography.textStyle(500, 16.sp))
                Switch(checked = enabled, onCheckedChange = ToggleCallback(onEnabled, enabled))
            }
            for (content in cards) {
                Column(Modifier.fillMaxWidth().clip(card)) { content(this, currentComposer, 0) }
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
