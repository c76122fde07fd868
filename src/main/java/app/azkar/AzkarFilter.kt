/*
 * Mode 0 yields the item count, mode 1 the items whose category is "1", and any other mode the
 * remaining items.
 */
package app.azkar

import com.pridatra.muslimprayer.domain.model.AzkarConsume

class AzkarFilter(private val items: List<AzkarConsume>, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> items.size
        1 -> items.filter { it.duaNameEntity.category == "1" }
        else -> items.filter { it.duaNameEntity.category != "1" }
    }
}
