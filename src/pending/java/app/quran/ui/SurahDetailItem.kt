/*
 * Renders one row of a lazy list from a shared list, with kind choosing the row form. In kind 0
 * the entry is a group of verses joined into one centered right-to-left annotated text, each verse
 * followed by a styled number mark and shaded when its highlight state is true; font size and line
 * height follow the size setting. Other kinds show a SurahEntry through SurahItemContent.
 */
package app.quran.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.entries.SurahEntry
import app.format.NumberFormats
import app.quran.ui.SurahItemContent
import app.settings.AppSettings
import app.theme.AppColors
import app.theme.AppTypography
import com.pridatra.muslimprayer.domain.model.quran.SurahDetail

class SurahDetailItem(
    private val items: List<*>,
    private val kind: Int,
) {
    @Composable
    fun Content(index: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val details = items[index] as List<SurahDetail>
                val modifier = Modifier.fillMaxWidth()
                val text = buildAnnotatedString {
                    // Each verse is followed by the end-of-ayah mark and its number.
                    details.forEachIndexed { _, detail ->
                        val isHighlighted by remember(detail) { derivedStateOf(VerseHighlight(detail, 1)) }
                        val fontSize = AppSettings.fontSize
                        withStyle(
                            SpanStyle(
                                color = AppColors.verseText,
                                fontSize = fontSize.floatValue.sp,
                                fontWeight = X0.y_2.l,
                                fontFamily = AppTypography.arabicFontFamily,
                                background = if (isHighlighted) {
                                    AppColors.primary().copy(alpha = 0.3f)
                                } else {
                                    Color.Transparent
                                }
                            )
                        ) {
                            // The leading space keeps each verse apart from the previous verse's
                            // number.
                            append(" " + detail.text)
                        }
                        val numberColor = AppColors.accent()
                        withStyle(
                            SpanStyle(
                                color = numberColor,
                                fontSize = fontSize.floatValue.sp,
                                fontWeight = X0.y_2.l,
                                fontFamily = AppTypography.numberFontFamily
                            )
                        ) {
                            // For indexVerse 5 this appends the mark, then 5 as NumberFormats
                            // renders it, then a space before the next verse.
                            append("\u06dd" + NumberFormats.format(detail.indexVerse) + " ")
                        }
                    }
                }
                val style = AppTypography.arabicTextStyle(500, 24.sp).copy(textDirection = TextDirection.Rtl)
                // Line height tracks the font size setting plus 10, so a size of 24 gives 34.sp.
                val lineHeight = (AppSettings.fontSize.floatValue + 10).sp
                com.facebook.applinks.b_2.b(
                    modifier,
                    text,
                    textAlign = TextAlign.Center,
                    lineHeight = lineHeight,
                    style = style
                )
            }

            else -> {
                val item = items[index] as SurahEntry
                SurahItemContent(item)
            }
        }
    }
}
