package lockscreen

import android.content.Context
import android.content.Intent

/** Name of the prayer page shown over the keyguard. */
const val LOCK_SCREEN_ACTIVITY = "com.pridatra.muslimprayer.ui.activity.lockscreen.LockScreenActivity"

/**
 * Opens the lock-screen prayer page in a new task, carrying the extras of [intent]. A caller that
 * cannot start it (no such activity) gets the exception and falls back to a notification.
 */
fun launchLockScreen(context: Context, intent: Intent) {
    val launch = Intent().setClassName(context, LOCK_SCREEN_ACTIVITY)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
    intent.extras?.let { launch.putExtras(it) }
    context.startActivity(launch)
}
