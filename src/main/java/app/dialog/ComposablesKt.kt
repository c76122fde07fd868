/*
 * Renders two list rows for text editions. EditionItem shows an Edition with an arrow icon, its
 * English name, its language and an optional downloaded marker. TranslationItem shows an
 * EditionEntry with a round icon, a scrolling title and a scrolling language line. Both draw
 * nothing when given null. Both turn a language tag into a display name through
 * Locale.forLanguageTag, so the shown name follows the device's default locale rather than the tag
 * text.
 */
package app.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.quran.Edition
import app.ads.ui.IconComposable
import components.TintedIcon
import data.EditionEntry
import java.util.Locale
import app.theme.AppColors
import theme.appTextStyle
import theme.primaryColor
import theme.secondaryColor

/**
 * Called with no argument, this draws the Edition built in the default value, while passing null
 * explicitly draws nothing. The outer Row centres its children vertically and keeps 8dp between
 * the icon and the text column.
 */
@Composable
fun EditionItem(
    edition: Edition? = Edition(
        englishName = "adasd asdas d",
        language = "en",
        name = "q2esad asd"
    )
) {
    // A null edition emits no UI at all, so the caller gets an empty slot rather than a
    // placeholder row.
    edition?.let { edition ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
        ) {
            // Clipping comes before padding, so the 36dp box is cut to a circle first. The icon is
            // then drawn in the inner 26dp (36 minus 5 on each side).
            TintedIcon(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .padding(5.dp),
                iconRes = R.drawable.ic_right_arrow,
                tint = primaryColor()
            )

            // Weight 1f gives the column whatever width the Row has left after the icon and the
            // gap, so a long English name is ellipsized instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = edition.englishName,
                    style = appTextStyle(700, 16.sp),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Row(modifier = Modifier.fillMaxWidth()) {
                    // The language name is resolved on each composition, so tag "en" shows
                    // "English" under an English default locale. This Text has no weight and takes
                    // its natural width, which keeps the downloaded label directly after it.
                    Text(
                        text = stringResource(id = R.string.text_language) + ": " + Locale.forLanguageTag(edition.language).displayLanguage,
                        style = appTextStyle(500, 13.sp),
                        modifier = Modifier,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // Keyed on edition.downloaded, the remembered state is recreated whenever that
                    // flag differs on a later recomposition, so the label tracks the model value.
                    val downloaded by remember(edition.downloaded) { mutableStateOf(edition.downloaded) }
                    if (downloaded) {
                        Text(
                            text = "(${stringResource(id = R.string.text_downloaded)})",
                            style = appTextStyle(400, 13.sp),
                            color = secondaryColor(),
                            modifier = Modifier.padding(start = 6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}

/**
 * basicMarquee is marked experimental in Compose Foundation, which is why the function opts in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TranslationItem(entry: EditionEntry?) {
    // A null entry produces no row, just as in EditionItem.
    entry?.let {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 4.dp)
        ) {
            // The icon is a fixed 56dp circle, and ContentScale.Crop fills it edge to edge by
            // cutting off whatever falls outside the bounds.
            IconComposable(
                modifier = Modifier.size(56.dp).clip(CircleShape),
                resId = it.icon,
                contentScale = ContentScale.Crop,
            )

            // Weight 1f lets the text column take all the width left beside the 56dp icon, since
            // the Row adds no spacing between them.
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f),
            ) {
                // With maxLines set to 1, an overlong title overflows sideways instead of
                // wrapping, which is what lets basicMarquee scroll it. At the default iteration
                // count, the scrolling stops after a limited number of passes.
                Text(
                    text = it.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp)
                        .basicMarquee(),
                    style = appTextStyle(600, 16.sp),
                    color = Color(0xFF04732F),
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )

                val fullText = stringResource(R.string.text_language) + ": " + Locale.forLanguageTag(it.languageTag).displayLanguage
                // Int.MAX_VALUE iterations keep the language line scrolling for as long as it
                // overflows, unlike the title above.
                Text(
                    text = fullText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp)
                        .basicMarquee(iterations = Int.MAX_VALUE),
                    style = appTextStyle(500, 14.sp),
                    color = Color.Black,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    minLines = 1
                )

            }
        }
    }
}
