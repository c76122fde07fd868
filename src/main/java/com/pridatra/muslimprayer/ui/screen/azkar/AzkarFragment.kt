/*
 * Shows the azkar screen: m.b gets a top bar whose back button goes through the activity's back
 * dispatcher, an empty bottom bar and a light grey container, and its content lambda hands the
 * padding, the shared view model and a coroutine scope to AzkarContent.
 */
package com.pridatra.muslimprayer.ui.screen.azkar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.activityViewModels
import azkar.viewmodel.AzkarViewModel
import azkar.BaseAzkarFragment
import com.facebook.appevents.m

class AzkarFragment : BaseAzkarFragment() {

    /**
     * Activity-scoped, so AzkarReadingFragment, which asks for the same type this way, gets this
     * same instance.
     */
    private val azkarViewModel: AzkarViewModel by activityViewModels()

    fun getViewModel(): AzkarViewModel = azkarViewModel

    fun preferenceStore() = prefUtils

    @Composable
    override fun ShowComposeContent() {
        // Remembered with this composition, so coroutines launched in it are cancelled when the
        // screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        m.b(
            topBar = {
                AzkarTopBar(
                    onBackClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                )
            },
            bottomBar = {},
            containerColor = Color(0xFFF5F5F5),
        ) { paddingValues ->
            AzkarContent(
                paddingValues = paddingValues,
                viewModel = azkarViewModel,
                coroutineScope = coroutineScope,
            )
        }
    }
}
