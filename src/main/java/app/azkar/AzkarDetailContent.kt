/*
 * Renders one dua's page as a single scrolling column of its sentences, called with a composer
 * passed by hand. Each sentence becomes a run of Text rows in a fixed order: heading, Arabic,
 * transliteration, translation, note and reference. Optional parts that are null add no row.
 */
package app.azkar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.DuaDetailsEntity
import app.theme.AppColors

/** One dua's page (PagerContentLambda's azkar kind). */
object AzkarDetailContent {
    /** The dua's sentences: each with its heading, Arabic, transliteration, translation, note and reference. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Sentences(sentences: List<DuaDetailsEntity>, composer: Composer, changed: Int) {
        // Padding is applied after verticalScroll, so the 20dp inset scrolls with the text rather
        // than framing the viewport.
        val f: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Every Text is a direct child of the Column, so spacedBy puts the same 12dp gap
                // between a sentence's own rows and between sentences.
                for (sentence in sentences) {
                    // The heading and the note below share one style.
                    sentence.top?.let { Text(it, color = AppColors.secondaryText, fontSize = 14.sp) }
                    // The Arabic row is always drawn, as empty text when null, so each sentence
                    // keeps at least one row; it is aligned to the end side.
                    Text(sentence.arabic ?: "", Modifier.padding(vertical = 4.dp), AppColors.Heading, 24.sp, textAlign = TextAlign.End, fontWeight = FontWeight.Medium)
                    sentence.transliteration?.let { Text(it, fontSize = 14.sp, color = AppColors.subtleText) }
                    sentence.translations?.let { Text(it, fontSize = 15.sp, color = AppColors.textPrimary) }
                    sentence.bottom?.let { Text(it, color = AppColors.secondaryText, fontSize = 14.sp) }
                    // The reference is the smallest row and uses the primary colour.
                    sentence.reference?.let { Text(it, fontSize = 12.sp, color = AppColors.primary) }
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
