package app.datastore

import app.channel.ChannelImpl
import app.session.SessionLifecycleClient
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the queued requests one after another until the pending count drops to zero (started by
 * SessionLifecycleClient.drainChannel for the first request after an idle spell).
 */
class DrainLoop(val client: SessionLifecycleClient, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = (client.pendingQueue as ChannelImpl).channel
        do {
            (channel.receive() as PendingRequest).work()
        } while ((client.runningCount as AtomicInteger).decrementAndGet() != 0)
    }
}
