package launchers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that runs [block] each time [owner] reaches STARTED. */
@Suppress("UNUSED_PARAMETER")
fun LifecycleLaunchBlock(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
