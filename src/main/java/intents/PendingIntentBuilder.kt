package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pridatra.muslimprayer.ui.activity.main.MainActivity

/**
 * Builds the PendingIntent that opens the app from a notification: MainActivity, in a new task
 * (clear() drops the old task), with the given extras (KEY_OPEN_FROM tells the app where it was
 * opened from).
 */
class PendingIntentBuilder(private val context: Context) {
    private val intent = Intent()

    fun newTask(): PendingIntentBuilder = apply { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    fun clear(): PendingIntentBuilder = apply { intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) }

    fun putExtras(extras: Bundle): PendingIntentBuilder = apply { intent.putExtras(extras) }

    fun build(): PendingIntent = PendingIntent.getActivity(
        context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    companion object {
        const val REQUEST_CODE = 13021966

        /** Points the builder at the app's main screen. */
        @JvmStatic
        fun apply(builder: PendingIntentBuilder) {
            builder.intent.setClass(builder.context, MainActivity::class.java)
        }
    }
}
