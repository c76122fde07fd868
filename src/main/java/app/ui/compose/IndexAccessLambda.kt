package app.ui.compose

import kotlin.jvm.internal.Lambda

/** Reads the element of [list] at the given index and returns null. */
class IndexAccessLambda(@JvmField val list: List<*>, @JvmField val type: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // An index outside the list throws IndexOutOfBoundsException; the element is discarded.
        this.list.get((obj as Number).toInt())
        return null
    }
}
