package pd

import kotlinx.coroutines.flow.Flow

/** Flow calls under the names the azkar code imports. */
object FlowUtils {
    /** flow.collect(block). */
    @JvmStatic
    suspend fun <T> collectWith(flow: Flow<T>, block: suspend (T) -> Unit) = flow.collect { block(it) }
}
