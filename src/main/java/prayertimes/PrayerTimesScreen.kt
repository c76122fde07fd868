/*
 * Draws the prayer tab as one scrolling column from caller-supplied data: an optional location
 * request, the title, the next prayer with a live countdown, a day row with arrows and the date,
 * the animated prayer list and a row of Discover tiles. Only the countdown text is local state;
 * every tap goes out through a callback.
 */
package prayertimes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compass.ui.PrayerCountdownUpdater
import app.compass.ui.PrayerListSection
import app.compass.ui.ResourceIcon
import app.compass.ui.appClickable
import app.compose.appTextStyle
import app.theme.AppColors
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer
import java.time.LocalDate

/**
 * Home's prayer tab (AnimatedPrayerContent's first branch): the place, the next prayer with its
 * countdown, the shown day with the day before and after, the day's six prayers with their
 * reminder switch and mark, and the Discover tiles. Without location it shows the request for it.
 */
@Composable
fun showPrayerSettingsScreen(
    enabled: Boolean,
    locationGranted: Boolean,
    onRequestLocation: () -> Unit,
    prayers: List<Prayer>,
    nextPrayer: Prayer,
    currentTime: Long,
    notifyTypes: List<String>,
    onNotifyToggle: (Prayer, Boolean) -> Unit,
    onMarkToggle: (Prayer, Boolean) -> Unit,
    onPremium: () -> Unit,
    onNextDay: () -> Unit,
    onPreviousDay: () -> Unit,
    onCalendar: () -> Unit,
    onReady: () -> Unit,
    onDiscover: (DiscoverType) -> Unit,
    onNextPrayer: () -> Unit,
    onPrayerSettings: (NotifyTimeType?) -> Unit,
    title: String,
) {
    // verticalScroll comes before padding, so the 16 dp inset scrolls along with the content.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The location prompt only adds rows on top; everything below is still drawn without a
        // grant.
        if (!locationGranted) {
            Text(stringResource(R.string.text_location_needed), style = appTextStyle(500, 15.sp))
            Button(onClick = onRequestLocation) { Text(stringResource(R.string.text_allow_location)) }
        }
        // An empty title drops the row rather than leaving a blank line.
        if (title.isNotEmpty()) Text(title, style = appTextStyle(600, 18.sp), color = AppColors.headline)
        // The countdown restarts for each next prayer and each reload (a day moved, a return); when
        // it is reached, onNextPrayer fetches the following one.
        val countdown = remember(nextPrayer, currentTime) { mutableStateOf("") }
        // Keyed on the state object itself: a new nextPrayer or currentTime yields a new state and
        // so restarts the updater, whose start runs with the updater as receiver.
        LaunchedEffect(countdown) { with(PrayerCountdownUpdater(nextPrayer, onNextPrayer, countdown)) { start() } }
        // Until the updater writes a value, the empty countdown falls back to the prayer's time
        // string.
        Text(
            stringResource(R.string.home_next_prayer, stringResource(nextPrayer.type.title), countdown.value.ifEmpty { nextPrayer.timeStr() }),
            style = appTextStyle(600, 16.sp),
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ResourceIcon(Modifier.size(32.dp).appClickable(onPreviousDay), R.drawable.ic_arrow_left, AppColors.tertiary)
            // The day comes from the first prayer's epochDay in ISO form (epoch day 0 gives
            // 1970-01-01); an empty list gives an empty label.
            val day = prayers.firstOrNull()?.epochDay?.let { LocalDate.ofEpochDay(it).toString() } ?: ""
            Text(day, Modifier.weight(1f).appClickable(onCalendar), style = appTextStyle(500, 16.sp))
            // The left-arrow drawable turned 180 degrees serves as the next-day arrow.
            ResourceIcon(Modifier.size(32.dp).rotate(180f).appClickable(onNextDay), R.drawable.ic_arrow_left, AppColors.tertiary)
        }
        // The list animates in and out as the day's prayers arrive or empty.
        AnimatedVisibility(prayers.isNotEmpty()) {
            // notifyTypes holds enum names; valueOf throws IllegalArgumentException on any name
            // not in NotifyTimeType. A row's settings tap passes that prayer's type.
            PrayerListSection(prayers, notifyTypes.map { NotifyTimeType.valueOf(it) }, onNotifyToggle, onMarkToggle) { onPrayerSettings(it.type) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // One equal-width tile per DiscoverType entry, in declaration order.
            for (type in DiscoverType.entries) {
                Column(Modifier.weight(1f).appClickable { onDiscover(type) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    ResourceIcon(Modifier.size(40.dp), type.icon, AppColors.primary)
                    Text(stringResource(type.title), style = appTextStyle(500, 13.sp))
                }
            }
        }
    }
}
