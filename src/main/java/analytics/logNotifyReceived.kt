package analytics

import androidx.core.os.bundleOf
import app.util.AppUtils
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import notification.NotificationDisplay

/** Analytics event for a prayer reminder shown to the user: which prayer, and how it was shown. */
fun logNotifyReceived(type: NotifyTimeType, display: NotificationDisplay) =
    AppUtils.logFirebaseEvent(bundleOf("type" to type.name, "display" to display.name), "notify_received")
