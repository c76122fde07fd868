/*
 * Lays out the given prayers as a centred, evenly spaced column, with one notify row per prayer
 * drawn by CommonHelpers.showPrayerNotifyRow. Each row's toggle and click callbacks are bound to
 * its own prayer.
 */
package app.compass.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util3.CommonHelpers
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer

/**
 * Declaring this as an AnimatedVisibilityScope extension means it can only be called inside an
 * animated-visibility block.
 */
@Composable
internal fun AnimatedVisibilityScope.PrayerListSection(
    prayers: List<Prayer>,
    enabledPrayerTypes: List<NotifyTimeType>,
    onPrayerToggle: (Prayer, Boolean) -> Unit,
    onAlertToggle: (Prayer, Boolean) -> Unit,
    onPrayerClick: (Prayer) -> Unit
) {
    // The two padding calls add up: 12dp top and 24dp bottom first, then 12dp on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 24.dp)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the first row gets true for its leading flag. A row's enabled flag comes from a
        // linear contains check on enabledPrayerTypes. Each per-row lambda is remembered with the
        // callback and the prayer as keys, so a row keeps the same lambda instance across
        // recompositions unless one of those changes.
        prayers.forEachIndexed { index, prayer ->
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
}
