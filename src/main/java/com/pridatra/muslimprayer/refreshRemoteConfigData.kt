package com.pridatra.muslimprayer

import app.config.RemoteConfigLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long the start waits for fresh remote-config values before going on without them. */
const val REMOTE_CONFIG_WAIT_MS = 5_000L

/**
 * Applies the remote-config values once a fetch succeeds (RemoteConfigLoader), and marks loading as
 * done then. The timeout job marks it done anyway if no fetch succeeds in time; the loader cancels
 * that job when values arrive first.
 */
suspend fun refreshRemoteConfigData(app: App) = coroutineScope {
    val timeoutJob = Ref.ObjectRef<Job?>()
    timeoutJob.element = launch {
        delay(REMOTE_CONFIG_WAIT_MS)
        app.loadingState.value = true
    }
    RemoteConfigLoader(app, timeoutJob).load()
}
