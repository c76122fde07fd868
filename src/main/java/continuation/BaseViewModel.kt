package continuation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the app's view models. The DI factory (app.di2.ModuleProvider) sets [sharedState] to the
 * app's PreferenceStore right after construction; [launch] runs a job in viewModelScope with an
 * optional flow-style error handler (the jobs' handlers take a FlowCollector and the error).
 */
open class BaseViewModel : ViewModel() {

    /** The app's PreferenceStore, set by the DI factory after the view model is built. */
    @JvmField
    var sharedState: PreferenceStore? = null

    val TAG: String = this::class.java.simpleName

    /** Listeners registered with this view model (LanguageListLambda kind 1 removes one). */
    val listeners: MutableList<Any> = ArrayList()

    /** Falls back to the process-wide store while the factory has not set [sharedState] yet (init blocks). */
    fun preferenceStore(): PreferenceStore = sharedState ?: PreferenceStore.instance

    /**
     * Runs [block] in viewModelScope (main thread unless [context] says otherwise). A failure goes
     * to [onError]; the default logs it under [TAG].
     */
    @JvmOverloads
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: suspend FlowCollector<Unit>.(Throwable) -> Unit = { Timber.tag(TAG).e(it) },
        context: CoroutineContext = EmptyCoroutineContext,
        start: kotlinx.coroutines.CoroutineStart = kotlinx.coroutines.CoroutineStart.DEFAULT,
    ): Job = viewModelScope.launch(start = start) {
        flow<Unit> { coroutineScope { block() } }
            .catch(onError)
            .flowOn(context)
            .collect()
    }
}
