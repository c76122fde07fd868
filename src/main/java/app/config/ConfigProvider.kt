package app.config

import java.util.concurrent.Executor

/** The executor the state trackers of SessionLifecycleClient.getInstance post their work to. */
fun interface ConfigProvider {
    fun executor(): Executor
}
