package td

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines Dispatchers under an obfuscated name: d = IO. */
object d_2 {
    @JvmField
    val d: CoroutineDispatcher = Dispatchers.IO
}
