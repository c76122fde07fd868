package base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di2.ApplicationComponent
import app.support.PreferenceStore
import com.pridatra.muslimprayer.notifications.receiver.ReminderReceiver
import inject.getHiltComponent

/**
 * The reminder receiver's injecting base (Hilt's generated receiver base): on the first broadcast
 * it takes prefUtils from the application component, then the receiver's own onReceive goes on.
 */
abstract class BaseReceiver : BroadcastReceiver() {
    @Volatile
    private var injected = false
    private val lock = Any()

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val component = context.getHiltComponent() as ApplicationComponent
                    (this as ReminderReceiver).prefUtils = component.appProvider.get() as PreferenceStore
                    injected = true
                }
            }
        }
    }
}
