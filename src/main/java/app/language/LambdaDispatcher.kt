package app.language

import A.F0_2

import handlers.MosqueContentType
import handlers.MosqueItemContent
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Branches on selector and casts first, second and p1 to the types that branch needs. A mismatched
 * pairing fails with a ClassCastException.
 */
class LambdaDispatcher(
    val selector: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            1 -> {
                val scope = p1 as LazyListScope
                val mutableList = first as ImmutableList<*>
                scope.o(
                    mutableList.size,
                    F0_2(12, MapOverlayUpdater(1), mutableList),
                    MosqueContentType(mutableList, 0),
                    g0.a_2(
                        -1091073711,
                        MosqueItemContent(mutableList, 0, second as Function1<*, *>),
                        true
                    )
                )
                Unit
            }
            // Selector 0 and 2 to 10 (language list, map type, resume refresh, translation click,
            // click guard, view click, error callback, number field, Azkar event, letter placement)
            // stand in LambdaDispatcherOtherKinds (src/pending).
            else -> Unit
        }
    }
}
