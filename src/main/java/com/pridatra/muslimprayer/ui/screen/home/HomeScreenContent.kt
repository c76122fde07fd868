package com.pridatra.muslimprayer.ui.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.PrayerViewModel
import app.location.CompassListener
import app.quran.QuranViewModel
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Surah
import navigation.SelectionMode

/**
 * The body of the Home screen: the content of the selected tab. Each tab's full screen belongs to
 * its own job; this shows what the view models hold (today's prayer times, the compass heading,
 * the surah list) and asks for location where a tab needs it.
 */
@Composable
fun HomeScreenContent(
    paddingValues: PaddingValues,
    locationPermissionGranted: MutableState<Boolean>,
    notificationPermissionGranted: MutableState<Boolean>,
    scrollOffset: MutableFloatState,
    isReadyToClick: MutableState<Boolean>,
    selectedTab: MutableState<SelectionMode>,
    prayerViewModel: QuranViewModel,
    homeViewModel: PrayerViewModel,
    compassListener: CompassListener?,
    onRequestLocation: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(selectedTab.value.titleRes), style = MaterialTheme.typography.headlineSmall)
        if (selectedTab.value != SelectionMode.QURAN && !locationPermissionGranted.value) {
            Text(stringResource(R.string.text_location_needed))
            Button(onClick = onRequestLocation) { Text(stringResource(R.string.text_allow_location)) }
        }
        when (selectedTab.value) {
            SelectionMode.HOME -> {
                if (homeViewModel.city.value.isNotEmpty()) Text(homeViewModel.city.value)
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(homeViewModel.prayers) { prayer ->
                        Row(
                            Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(stringResource(prayer.type.title))
                            Text(prayer.timeStr())
                        }
                    }
                }
            }

            SelectionMode.QIBLA -> {
                val heading = scrollOffset.floatValue
                Text(stringResource(R.string.text_compass_heading, Math.round(heading)))
                if (compassListener?.accelerometer == null || compassListener.magnetometer == null) {
                    Text(stringResource(R.string.text_compass_calibrate))
                }
            }

            SelectionMode.QURAN -> {
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(prayerViewModel.surahListState.value.filterIsInstance<Surah>()) { surah ->
                        Text(
                            "${surah.id}. ${surah.englishName}  ${surah.name}",
                            Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}
