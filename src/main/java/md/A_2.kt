package md

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Grab-bag of kotlinx.coroutines builders under an obfuscated name; each member says what it stands for. */
object A_2 {
    /** CoroutineScope(context). */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Job(). */
    @JvmStatic
    fun b(): CompletableJob = Job()
}
