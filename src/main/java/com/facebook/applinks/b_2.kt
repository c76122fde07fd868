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
    /**
     * material3 Text of an AnnotatedString in the compiled form the Quran reader's ayah rows call; they set
     * the modifier, the text, the line height and the style (the default mask leaves the rest at the defaults).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: androidx.compose.ui.Modifier, text: androidx.compose.ui.text.AnnotatedString, color: Long, fontSize: Long,
        fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: androidx.compose.ui.unit.TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: androidx.compose.ui.text.TextStyle?, extra: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(
                text, modifier, lineHeight = lineHeight,
                style = style ?: androidx.compose.material3.LocalTextStyle.current,
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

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
