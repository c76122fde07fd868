package Y

import kotlinx.coroutines.flow.Flow

/** Runtime statics under the names the azkar code imports. */
object ComposeNodeUpdater {
    /** snapshotFlow(block): the block's value each time the snapshot state it reads changes. */
    @JvmStatic
    fun <T> toFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
