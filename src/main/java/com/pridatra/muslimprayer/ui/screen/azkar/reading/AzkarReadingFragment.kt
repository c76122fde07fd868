/*
 * Shows today's azkar for reading: it collects todayAzkar as Compose state, passes isLoading to
 * m.b while that list is empty, and gives the padding and the activity-shared AzkarViewModel to
 * AzkarReadingContent.
 */
package com.pridatra.muslimprayer.ui.screen.azkar.reading

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.activityViewModels
import azkar.viewmodel.AzkarViewModel
import com.facebook.appevents.m
import reading.BaseReadingFragment
import theme.appBackgroundColor

class AzkarReadingFragment : BaseReadingFragment() {

    /**
     * Activity-scoped, so this screen and AzkarFragment share one view model and its state within
     * the same activity.
     */
    val azkarViewModel: AzkarViewModel by activityViewModels()

    @Composable
    override fun ShowComposeContent() {
        // collectAsState recomposes this function on each new value; an empty list gives isLoading
        // true, and a list of 3 entries gives false.
        val data = azkarViewModel.todayAzkar.collectAsState().value
        m.b(
            modifier = Modifier.background(appBackgroundColor().copy(alpha = 0.5f), RectangleShape),
            isLoading = data.isEmpty(),
            topBar = {
                AzkarReadingTopBar(
                    onBackClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                )
            },
            bottomBar = {},
        ) { paddingValues ->
            AzkarReadingContent(
                paddingValues = paddingValues,
                viewModel = azkarViewModel,
            )
        }
    }

    override fun isStatusLight(): Boolean {
        return true
    }
}
