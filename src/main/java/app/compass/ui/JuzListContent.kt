/*
 * Renders one juz section: a colored header naming the juz number, then one row per entry in
 * juzConsume.items with the surah number, its names, the revelation type with a verse range, and a
 * bookmark heart. Row taps call onItemClick with the entry and its start verse. Heart taps call
 * onBookmarkClick with the entry and whether its surah id is currently in bookmarks. Bookmark
 * state is not held here, so the heart changes only once the caller supplies an updated bookmarks
 * list.
 */
package app.compass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Juz
import com.pridatra.muslimprayer.domain.model.quran.JuzConsume

@Composable
fun ColumnScope.JuzListContent(
    juzConsume: JuzConsume,
    onItemClick: (Juz, Int) -> Unit,
    bookmarks: List<String>,
    onBookmarkClick: (Juz, Boolean) -> Unit,
) {
    // The 8 dp spacing separates the header from the list, while rows inside the inner column sit
    // flush against each other.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header text is formatted from R.string.surah_list_juz, with the juz number as its
        // single argument.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.primary)
                .padding(horizontal = 10.dp, vertical = 10.dp),
            text = stringResource(
                id = R.string.surah_list_juz,
                juzConsume.juz
            ),
            style = AppTypography.textStyle(500, 15.sp),
            color = AppColors.accent.copy(alpha = 0.7f)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows are built eagerly with forEach, so every entry of the juz is composed at once
            // rather than lazily.
            juzConsume.items.forEach { juz ->
                val getFromVerse by remember(juz.surah?.id) { derivedStateOf { juz.startVerse } }
                val getToVerse by remember(juz.surah?.id) { derivedStateOf { juz.endVerse } }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .appClickable {
                            // The cached start verse is passed so the caller can open the surah at
                            // this entry's first verse.
                            onItemClick.invoke(juz, getFromVerse)
                        }
                        .padding(
                            horizontal = 4.dp,
                            vertical = 12.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing surah shows the literal text "null" in the 40 dp number column.
                    Text(
                        text = juz.surah?.id?.toString() ?: "null",
                        style = AppTypography.textStyle(400, 12.sp),
                        color = AppColors.accent,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.width(40.dp)
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Two spans share one line: the English name in black at 17 sp, then the
                        // other name in parentheses in the primary color at 16 sp. The whole line
                        // is cut with an ellipsis when it is too long.
                        val albanianText = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = Color.Black,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = AppTypography.fontFamily
                                )
                            ) {
                                append(juz.surah?.englishName)
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = AppColors.primary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = AppTypography.fontFamily
                                )
                            ) {
                                append(" (${juz.surah?.name})")
                            }
                        }
                        Text(
                            text = albanianText,
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.textStyle(500, 16.sp)
                        )
                        // R.string.juz_ayah_group receives the revelation type, or an empty string
                        // when it is absent, followed by the from and to verse numbers.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 3.dp),
                            text = stringResource(
                                R.string.juz_ayah_group,
                                juz.surah?.revelationType ?: "",
                                getFromVerse,
                                getToVerse
                            ),
                            style = AppTypography.textStyle(400, 12.sp),
                            color = Color(0xFF9F9F9F),
                        )
                    }
                    // Keyed on both the surah id string and the bookmarks list, so the flag is
                    // recomputed whenever either changes. A null surah id never matches, because
                    // the list holds only non-null strings.
                    val expanded by remember(juz.surah?.id?.toString(), bookmarks) {
                        derivedStateOf { bookmarks.contains(juz.surah?.id?.toString()) }
                    }
                    // A filled red heart means bookmarked and an outline means not. The icon sits
                    // inside the row's clickable area but has its own click handler.
                    ResourceIcon(
                        Modifier
                            .padding(
                                horizontal = 6.dp
                            )
                            .size(20.dp)
                            .appClickable {
                                // Reports the state from before the tap, so true means the heart
                                // was filled when it was tapped.
                                onBookmarkClick.invoke(juz, expanded)
                            },
                        if (expanded) R.drawable.ic_favorite_filled_red
                        else R.drawable.ic_favorite_border_red,
                        AppColors.icon
                    )
                }
            }
        }
    }
}
