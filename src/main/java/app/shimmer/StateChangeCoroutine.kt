package app.shimmer

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

/** Coroutine block run with the lifecycle event that started it. */
typealias StateChangeCoroutine = suspend (CoroutineScope, Lifecycle.Event) -> Unit
