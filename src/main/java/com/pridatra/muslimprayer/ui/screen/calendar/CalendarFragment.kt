/*
 * Shows the calendar screen: a top bar whose back button goes through the activity's back
 * dispatcher, an empty bottom bar, a light grey container, and CalendarContent given the padding
 * and an events view model.
 */
package com.pridatra.muslimprayer.ui.screen.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import calendar.CompassDisplay
import app.calendar.events.ErrorViewModel
import com.facebook.appevents.m

class CalendarFragment : CompassDisplay() {

    /**
     * Fragment-scoped, unlike the activity-scoped view models of the other screens, so its state
     * lives only as long as this fragment.
     */
    private val eventsViewModel: ErrorViewModel by viewModels()

    @Composable
    override fun ShowComposeContent() {
        m.b(
            topBar = {
                CalendarTopBar(
                    onBackClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                )
            },
            bottomBar = {},
            containerColor = Color(0xFFF5F5F5),
        ) { paddingValues ->
            CalendarContent(
                paddingValues = paddingValues,
                viewModel = eventsViewModel,
            )
        }
    }

    override fun isStatusLight(): Boolean {
        return true
    }
}
