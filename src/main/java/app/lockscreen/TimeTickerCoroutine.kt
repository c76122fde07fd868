package app.lockscreen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Date

/**
 * Updates the state with the current time every second while the scope is active.
 */
suspend fun CoroutineScope.timeTicker(now: MutableState<Date>) {
    while (isActive) {
        // The delay comes first, so the first new time appears one second after start.
        delay(1000)
        now.value = Date(System.currentTimeMillis())
    }
}
