package editions

import com.pridatra.muslimprayer.domain.model.quran.Edition

/** An edition's name (kind 1), read as derived state. */
class EditionNameProvider(private val edition: Edition, private val kind: Int) : () -> String {
    override fun invoke(): String = edition.name
}
