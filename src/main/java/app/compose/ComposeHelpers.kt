package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime calls in the form the decompiled code makes them (explicit composer). */
object ComposeHelpers {
    /** CompositionLocalProvider(values) { content() } */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideLocals(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
        val body = content as @Composable () -> Unit
        val f: @Composable () -> Unit = { CompositionLocalProvider(*values, content = body) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The coroutine context effects of this composition run in (what LaunchedEffect uses). */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun effectContext(composer: Composer): kotlin.coroutines.CoroutineContext = composer.applyCoroutineContext

    /** flow.collectAsState() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        val f: @Composable () -> State<T> = { flow.collectAsState() }
        return (f as (Composer, Int) -> State<T>).invoke(composer, 1)
    }
}
