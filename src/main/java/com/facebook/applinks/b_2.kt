package com.facebook.applinks

import app.model.SurahEntity
import com.pridatra.muslimprayer.domain.model.quran.Surah

/**
 * The in-build part of the grab-bag com/facebook/applinks/b_2.kt (left in src/pending/java: library code that
 * nothing in the build calls), holding the one member the app calls: the surah row -> Surah mapper.
 * That form read entity.number / numberOfAyahs / editionIdentifier, names SurahEntity never had; it reads
 * id / count / favorite here.
 */
object b_2 {
    @JvmStatic
    fun H(entity: SurahEntity): Surah {
        // Field-for-field copy. The argument order must match the Surah constructor.
        return Surah(
            entity.id,
            entity.name,
            entity.englishName,
            entity.englishNameTranslation,
            entity.revelationType,
            entity.count,
            entity.favorite
        )
    }
}
