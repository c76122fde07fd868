package tasks

import app.pinned.MiscActionRunner
import com.pridatra.muslimprayer.App

/** The app-level start job run later on the main thread on each start: logs the day's retention event (user_dN). */
class AppTask(val kind: Int) : Runnable {
    override fun run() {
        MiscActionRunner(App.instance, 6).invoke()
    }
}
