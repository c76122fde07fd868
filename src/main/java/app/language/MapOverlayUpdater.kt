package app.language

import com.pridatra.muslimprayer.domain.model.Language

/**
 * Selectors 0, 1, 2 and 22 return a value. Every other selector applies one update to p1 and
 * returns Unit.
 */
class MapOverlayUpdater(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                // p1 is ignored. The key is the language code alone.
                val language = p2 as Language

                return language.code
            }

            1 -> {
                val index = p1 as Int

                return index
            }
            // Selectors 2 to 29 (the map's camera, markers and lines) stand in MapOverlayUpdaterMapParts
            // (src/pending).
        }
        // Every update branch reaches this line, so callers get Unit back.
        return Unit
    }
}
