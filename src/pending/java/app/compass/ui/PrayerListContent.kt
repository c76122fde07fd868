/*
 * Shows a shadowed, centred column of notify rows, one for each entry of Prayer.defaultPrayers,
 * with a full-width reset button below it. Each row's callbacks are bound to its prayer. The
 * button calls onResetToDefault.
 */
package app.compass.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.composableClickable
import app.theme.AppColors
import app.theme.AppModifiers
import app.theme.AppTypography
import app.util3.CommonHelpers
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer

/**
 * The rows always come from Prayer.defaultPrayers rather than from a parameter. The shown rows
 * therefore do not depend on any list passed in by the caller.
 */
@Composable
private fun AnimatedVisibilityScope.PrayerListContent(
    enabledPrayerTypes: List<NotifyTimeType>,
    onPrayerToggle: (Prayer, Boolean) -> Unit,
    onAlertToggle: (Prayer, Boolean) -> Unit,
    onPrayerClick: (Prayer) -> Unit,
    onResetToDefault: () -> Unit
) {
    // The outer Column places the reset Text below the prayer rows.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because shadow comes before the padding calls, the shadow outlines the whole full-width
        // block, padding included. The spacing and padding values match those in
        // PrayerListSection.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(8.dp)
                .padding(top = 12.dp, bottom = 24.dp)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first row alone gets true for its leading flag, and enabled means the prayer's
            // type is in enabledPrayerTypes. Each lambda is remembered with its callback and the
            // prayer as keys, so it stays stable across recompositions.
            Prayer.defaultPrayers.forEachIndexed { index, prayer ->
                CommonHelpers.showPrayerNotifyRow(
                    index == 0,
                    prayer,
                    enabledPrayerTypes.contains(prayer.type),
                    prayer.isMarked,
                    remember(onPrayerToggle, prayer) {
                        { flag: Boolean -> onPrayerToggle(prayer, flag) }
                    },
                    remember(onAlertToggle, prayer) {
                        { flag: Boolean -> onAlertToggle(prayer, flag) }
                    },
                    remember(onPrayerClick, prayer) {
                        { onPrayerClick(prayer) }
                    }
                )
            }
        }
        // background and composableClickable are applied before the inner padding. As a result,
        // the padded area is both coloured and clickable, and the label sits 12dp and 14dp in from
        // the button's edges.
        Text(
            text = stringResource(R.string.reset_to_default),
            modifier = AppModifiers.roundedCorners(Modifier.fillMaxWidth(), 12.dp)
                .background(AppColors.buttonBackground())
                .composableClickable { onResetToDefault() }
                .padding(horizontal = 12.dp, vertical = 14.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.textStyle(700, 16.sp)
        )
    }
}
