package app.quran.ui

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    private val kind: Int,
    private val ayahs: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    // Looks the item up and reports no content type.
    override fun invoke(p1: Int): Any? {
        // Both branches still index the list, so an out-of-range p1 throws before null is
        // returned.
        when (kind) {
            0 -> {
                ayahs[p1]
            }

            else -> {
                ayahs[p1]
            }
        }
        return null
    }
}
