package app.util3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.pridatra.muslimprayer.domain.model.Prayer
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Shared helpers; each member says what it stands for. */
object CommonHelpers {
    /** Room's CoroutinesRoom.execute(db, inTransaction = false, signal, callable): runs a read off the main thread. */
    @JvmStatic
    suspend fun queryCoroutine(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db, false, signal, callable)

    /**
     * One prayer row of Home: its icon (bold when [selected], the next prayer), name and time, the
     * mark box ([marked], prayed) and the reminder switch ([notifyEnabled]); a tap on the name opens
     * the prayer's reminder settings.
     */
    @Composable
    fun showPrayerNotifyRow(
        selected: Boolean,
        prayer: Prayer,
        notifyEnabled: Boolean,
        marked: Boolean,
        onNotifyChange: (Boolean) -> Unit,
        onMarkChange: (Boolean) -> Unit,
        onTypeClick: () -> Unit,
    ) {
        Row(
            Modifier.fillMaxWidth().background(if (selected) AppColors.secondary else Color.Transparent).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(if (selected) prayer.type.iconBold else prayer.type.iconThin), null, Modifier.size(24.dp))
            Text(stringResource(prayer.type.title), Modifier.weight(1f).padding(start = 8.dp).clickable(onClick = onTypeClick))
            Text(prayer.timeStr(), Modifier.padding(end = 8.dp))
            Checkbox(checked = marked, onCheckedChange = onMarkChange)
            Switch(checked = notifyEnabled, onCheckedChange = onNotifyChange)
        }
    }
}
