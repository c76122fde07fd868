package app.language

import app.model.EditionEntry
import app.settings.AppSettings
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.domain.model.Language
import com.pridatra.muslimprayer.domain.model.quran.Edition

/**
 * A single callable that runs one of several small captured actions, chosen by [kind].
 */
class TarawihPerformStep(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    // The unused flag only gives this constructor a signature of its own.
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch without its own return ends at the final return Unit, so kinds 0–4, 16, 25
        // and the else branch yield Unit, and the others yield their computed value.
        when (kind) {
            0 -> (first as Function1<String,Unit>).invoke((second as Language).code)
            1 -> (first as Function1<MosquesVenue,Unit>).invoke(second as MosquesVenue)
            2 -> {
                // The edition is stored before the callback runs, so the callback sees the new
                // value.
                AppSettings.reciterCache.value = first as EditionEntry
                (second as Function0<Unit>).invoke()
            }
            3 -> (first as Function1<Edition,Unit>).invoke(second as Edition)
            4 -> {
                AppSettings.translationEdition.value = first as Edition
                (second as Function0<Unit>).invoke()
            }
            // Kinds 5 to 24 (kotlin-reflect lambdas R8 merged into the class), the option item (16)
            // and the compass kinds stand in TarawihPerformStepLibraryParts.kt (src/pending/java).
            else -> Unit
        }
        return Unit
    }
}
