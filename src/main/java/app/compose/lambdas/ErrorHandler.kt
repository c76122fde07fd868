package app.compose.lambdas

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The error handler the view models pass to BaseViewModel.launch, in its decompiled form: arity is
 * the suspend lambda's arity (3: collector, error, continuation), continuation is unused, kind
 * names the job that failed (2 play ayah, 3 lock-screen prayers, 1 and 8 notify toggles).
 * It logs the failure.
 */
class ErrorHandler(arity: Int, continuation: Any?, private val kind: Int) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Timber.e(error, "job %d failed: %s", kind, error.message)
    }
}
