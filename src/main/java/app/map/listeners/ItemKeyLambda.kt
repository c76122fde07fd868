package app.map.listeners

import app.settings.model.EditionEntry
import app.settings.model.EditionItem
import com.pridatra.muslimprayer.domain.model.quran.Edition

/** The key of an item of the Quran settings' lists: a theme's value (6), a reciter's (7) or an edition's (8) identifier. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        6 -> (item as EditionItem).value
        7 -> (item as EditionEntry).identifier
        else -> (item as Edition).identifier
    }
}
