/*
 * Renders one surah as a full-width tappable row: its number, its English and other names on one
 * ellipsized line, the revelation type with the verse count, and a bookmark heart. Row taps go to
 * onClick. Heart taps go to onToggleBookmark with the surah and the isBookmarked value the caller
 * passed in, so the heart's look changes only when the caller recomposes with a new flag. The
 * layout matches the rows of the juz list.
 */
package app.compass.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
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
import com.pridatra.muslimprayer.domain.model.quran.Surah

@Composable
fun ColumnScope.SurahCard(
    background : Modifier,
    surah: Surah,
    onClick: () -> Unit,
    onToggleBookmark: (Surah, Boolean) -> Unit,
    isBookmarked: Boolean,
) {

    // The caller's background modifier starts the chain, so anything it draws spans the whole row,
    // including the 4 by 12 dp padding that lies inside the clickable area.
    Row(
        modifier = background
            .fillMaxWidth()
            .testTag(surah.id.toString())
            .appClickable { onClick() }
            .padding(
                horizontal = 4.dp,
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = surah.id.toString(),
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
            // The English name in black at 17 sp, followed by the other name in parentheses in the
            // primary color at 16 sp.
            val albanianText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTypography.fontFamily
                    )
                ) {
                    append(surah.englishName)
                }
                withStyle(
                    style = SpanStyle(
                        color = AppColors.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTypography.fontFamily
                    )
                ) {
                    append(" (${surah.name})")
                }
            }
            Text(
                text = albanianText,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.textStyle(500, 16.sp)
            )
            // R.string.surah_ayah_group is formatted with the revelation type and the verse count;
            // for example, a surah whose count is 7 passes 7 as the second argument.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
                text = stringResource(R.string.surah_ayah_group, surah.revelationType, surah.count),
                style = AppTypography.textStyle(400, 12.sp),
                color = Color(0xFF9F9F9F),
            )
        }
        // The heart is filled when isBookmarked is true, and its click handler reports that
        // pre-tap value, leaving the choice to add or remove to the caller.
        ResourceIcon(
            Modifier
                .padding(
                    horizontal = 6.dp
                )
                .size(20.dp)
                .appClickable { onToggleBookmark(surah, isBookmarked) },
            if (isBookmarked) R.drawable.ic_favorite_filled_red
            else R.drawable.ic_favorite_border_red,
            AppColors.icon
        )
    }
}
