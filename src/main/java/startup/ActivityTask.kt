package startup

import app.pinned.MiscActionRunner

/** A start-up job of an activity, run later on the main thread: MiscActionRunner's action [kind] on it. */
class ActivityTask(val activity: Any, val kind: Int) : Runnable {
    override fun run() {
        MiscActionRunner(activity, kind).invoke()
    }
}
