package app.drain

import android.os.Message
import app.session.SessionLifecycleClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the drained lifecycle messages on, oldest first. No bound service receives them in this
 * app, so they go back on the client's queue to wait for one.
 */
class DrainAndSendLoop(
    val client: SessionLifecycleClient,
    val messages: List<Message>,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.sortedBy { it.getWhen() }.forEach { client.enqueueMessage(it) }
    }
}
