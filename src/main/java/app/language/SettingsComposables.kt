/*
 * Builds the language picker screen: a header with two action icons, a scrolling list of every
 * entry in Language.languages, and a banner ad under the list. CollapsibleBanner owns the layout
 * and sends each row's tap back through onExpandChange with that row's Language. LanguageItem only
 * draws one row from the selected flag it is given. Selection lives with the caller, and the
 * screen derives it from title on each recomposition, so changing title is what moves the
 * highlight.
 */
package app.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdManager
import app.banner.ResponsiveMobileAdComposable
import app.header.CommonHeaderWithActions
import app.images.DrawableImage
import app.modifier.noRippleClickable
import app.resources.resString
import app.theme.ColorBank
import app.theme.appTextStyle
import app.theme.baseTextStyle
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Language

/**
 * Draws one row. isSelected switches the background, text color, font weight and trailing icon
 * together, so a row's look depends only on that flag.
 */
@Composable
fun LanguageItem(
    language: Language,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters here. clip comes before background so the fill takes the rounded
    // corners, and noRippleClickable is applied before padding so it wraps the padded area.
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    color = if (isSelected) ColorBank.lightSand else ColorBank.darkSand,
                ).noRippleClickable { onClick() }
                .padding(horizontal = 18.dp, vertical = 12.dp),
    ) {
        DrawableImage(Modifier.size(24.dp), language.nationalFlag)

        // weight(1f) gives the title all the width left after the two fixed-size icons, which
        // keeps the trailing icon at the right edge. Selected rows use weight 600 in white and
        // others weight 400 in black.
        Text(
            language.title.resString(),
            modifier = Modifier.weight(1f).padding(start = 8.dp),
            color = if (isSelected) Color.White else Color.Black,
            style = appTextStyle(if (isSelected) 600 else 400, baseTextStyle(16.sp)),
        )

        DrawableImage(Modifier.size(20.dp), if (isSelected) R.drawable.ic_tick_small else R.drawable.ic_circle)
    }
}

/**
 * onClick and onDismiss are forwarded to the header inside new lambdas. onExpandChange receives
 * the tapped Language itself, not its code.
 */
@Composable
fun CollapsibleBanner(
    onClick: () -> Unit,
    title: String,
    onExpandChange: (Language) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().background(ColorBank.screenBackground()),
    ) {
        CommonHeaderWithActions(
            Modifier.fillMaxWidth().background(ColorBank.lightSand),
            R.string.language,
            R.drawable.ic_arrow_down,
            R.drawable.ic_close,
            Color.White,
            Color.White,
            { onClick() },
            { onDismiss() },
        )

        // weight(1f) gives the list whatever height the header and ad leave, so the ad stays in
        // place below it however many languages there are.
        LazyColumn(
            modifier = Modifier.weight(1f).padding(horizontal = 20.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A row shows as selected only when its language code equals title exactly. Any
            // other title leaves every row unselected.
            items(Language.languages) { language ->
                LanguageItem(language, language.code == title) { onExpandChange(language) }
            }
        }

        // Placed last in the Column, so the ad sits under the list. It reads its banner settings
        // from AdManager.bannerConfig.
        ResponsiveMobileAdComposable(
            adUnitId = "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=",
            adName = "YmFubmVyX2NvbGxhcHNl",
            config = AdManager.bannerConfig,
        )
    }
}
