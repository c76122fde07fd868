/*
 * Gives static callers CoroutineScope.launch, where a null context becomes EmptyCoroutineContext
 * and a null start becomes CoroutineStart.DEFAULT, the immediate start.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** CoroutineScope.launch as the decompiled code calls it (a null context or start means the default). */
object CoroutineLauncher {
    /**
     * Returns the launched Job so callers can cancel or join it; the block runs with the scope as
     * receiver.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * Forwards each argument unchanged to launch, so both entry points behave alike.
     */
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = launch(scope, context, start, block, defaults)
}
