package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.compose.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/** Compose runtime calls in the form the decompiled code makes them (explicit composer). */
object ComposeFunctions {
    /** The scope rememberCoroutineScope makes: the composition's effect context, its own job, plus [context]. */
    @JvmStatic
    fun createCompositionCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope {
        val effectContext = ComposeHelpers.effectContext(composer)
        return CoroutineScope(effectContext + Job(effectContext[Job]) + context)
    }

    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = ComposeHelpers.collectAsState(flow, composer)

    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** LaunchedEffect(key, block) with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        val task = block as suspend CoroutineScope.() -> Unit
        val f: @Composable () -> Unit = { LaunchedEffect(key, task) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Updater.set on the node being emitted. */
    @JvmStatic
    fun <V> setNodeValue(composer: Composer, value: V, setter: Function2<Any?, V, kotlin.Unit>) = Y.y_2.R(composer, value, setter)
}
