package app.runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

object ComposerCompanion {
    /** Composer.Empty: what rememberedValue returns for an empty slot. */
    @JvmField val empty: Any? = androidx.compose.runtime.Composer.Empty
}

/** Compose runtime calls in their compiled form. */
object RuntimeHelpers {
    /** Updater.set on the node being emitted. */
    @JvmStatic
    fun <V> update(composer: Composer, value: V, setter: Function2<Any?, V, Unit>) = Y.y_2.R(composer, value, setter)

    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
