/*
 * Composes the lock-screen prayer page. A Date is kept in remembered state, timeTicker updates it
 * from a LaunchedEffect, and each update recomposes the clock. Taps and the back key go straight
 * to the caller's callbacks, whose return values are ignored. While the prayer is null, the prayer
 * lines are replaced by a reload button.
 */
package app.lockscreen.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lockscreen.CloseIconContent
import app.lockscreen.timeTicker
import app.theme.AppColors
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Prayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The prayer page over the keyguard (BaseComposeActivity's content): a ticking clock, the next
 * prayer at the saved place ([latitude], [longitude]) and its time, and the actions LockScreenCallback
 * runs: [onReload] loads the prayer again while it is missing, [onOpenQibla] and [onOpenHome] open the
 * app on that Home tab, [onClose] (the close icon) and [onBack] (the back key) leave.
 */
@Composable
fun LockScreenContent(
    prayer: Prayer?,
    latitude: Float,
    longitude: Float,
    onReload: () -> Any?,
    onOpenQibla: () -> Any?,
    onOpenHome: () -> Any?,
    onClose: () -> Any?,
    onBack: () -> Any?,
) {
    // Remembered so the ticker's updates survive recomposition and trigger it.
    val now = remember { mutableStateOf(Date()) }
    // Keyed on Unit, so the ticker starts once when the page enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) { timeTicker(now) }
    // Takes the system back press while this content is shown, so leaving by the back key always
    // goes through onBack.
    BackHandler { onBack() }
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.align(Alignment.TopEnd).clickable { onClose() }) { CloseIconContent() }
        Column(
            Modifier.align(Alignment.Center).fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A new formatter is built on every recomposition, so on every tick. It uses a 24-hour
            // pattern, for example 21:05:09.
            Text(SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now.value), fontSize = 40.sp)
            // A null prayer means none has been loaded, so only the reload action is offered.
            if (prayer == null) {
                OutlinedButton(onClick = { onReload() }) { Text(stringResource(R.string.lock_reload)) }
            } else {
                Text(stringResource(R.string.prayer_time_next_label))
                Text(stringResource(prayer.type.title), fontSize = 28.sp, color = AppColors.primary)
                Text(prayer.timeStr(), fontSize = 28.sp)
            }
            // Locale.US keeps a dot as the decimal point whatever the device locale, for example
            // 12.3456, 65.4321. The coordinates show even while the prayer is missing.
            Text(String.format(Locale.US, "%.4f, %.4f", latitude, longitude), color = AppColors.subtleText)
            // Open-home is the filled, full-width main action; the qibla button below it is
            // outlined.
            Button(onClick = { onOpenHome() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.lock_open_prayer_times)) }
            OutlinedButton(onClick = { onOpenQibla() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.lock_open_qibla)) }
        }
    }
}
