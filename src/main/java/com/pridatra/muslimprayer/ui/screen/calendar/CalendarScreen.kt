/*
 * Builds the Islamic calendar screen: a Material3 top bar with a back arrow, and a scrolling
 * column that holds a Hijri month grid, the Hijri date of the picked day, and the year's events.
 * The picked day lives in one remembered state. The grid's item callback writes that state and the
 * date text reads it, so a tap on the grid changes the shown date only through that state.
 */
package com.pridatra.muslimprayer.ui.screen.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.actions.ActionLambda as EventDateLambda
import app.calendar.events.ErrorViewModel
import app.theme.AppColors
import app.theme.appTextStyle
import app.ui.compose.ActionLambda
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.utils.prayer.calendar.HijriCalendarView
import java.time.LocalDate

/** The calendar screen's top bar: a back arrow and the title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.islamic_calendar)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        },
    )
}

/**
 * The Hijri month grid (HijriCalendarView), the Hijri date of the day picked in it (today at first;
 * ActionLambda 19), and the year's events with their Gregorian dates (app.actions.ActionLambda 16).
 */
@Composable
fun CalendarContent(paddingValues: PaddingValues, viewModel: ErrorViewModel) {
    val context = LocalContext.current
    // Starts at today; remember keeps it across recompositions but not across a recreated
    // composition.
    val date = remember { mutableStateOf(LocalDate.now()) }
    // The insets are padded outside the scroll so they stay fixed, while the 16 dp side margin is
    // applied inside it.
    Column(Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        // The factory runs once, and with no update block the grid writes the date but is never
        // driven by it. The callback's day is an epoch day, so day 1 becomes 1970-01-02.
        AndroidView(
            factory = { HijriCalendarView(it, null).apply { itemChange = { day -> date.value = LocalDate.ofEpochDay(day) } } },
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            ActionLambda(19, context, date).invoke() as String,
            Modifier.padding(vertical = 12.dp), color = AppColors.tertiary, style = appTextStyle(600, 18.sp),
        )
        Text(stringResource(R.string.calendar_events), style = appTextStyle(700, 16.sp))
        // Each event gets one block of four texts, in list order; an empty list leaves just the
        // heading.
        for (event in viewModel.events.value) {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(event.eventName, style = appTextStyle(600, 15.sp))
                Text(event.hijriDateWithMonth, color = AppColors.secondaryText, style = appTextStyle(400, 13.sp))
                // A null result is shown as empty text, so every event keeps its four rows.
                Text(EventDateLambda(event, 16).invoke() as String? ?: "", color = AppColors.secondaryText, style = appTextStyle(400, 13.sp))
                // details is a string resource id, resolved here.
                Text(stringResource(event.details), style = appTextStyle(400, 13.sp))
            }
        }
    }
}
