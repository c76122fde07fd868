package home

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import app.ads.ui.IconComposable
import app.pinned.BaseFragment
import app.pinned.PermissionRequestHandler
import app.pinned.RateAppResultHandler
import app.pinned.SettingsActionHandler
import app.support.PreferenceStore
import app.ui.counter.PermissionKind
import com.pridatra.muslimprayer.R

/**
 * Base of the Home screen: the screen draws [ShowComposeContent]; the set-up hooks run once the
 * view exists (initViewModels, initActions, initObservers, in that order); [showLocationDialog]
 * shows a dialog that leads to the system location settings.
 */
abstract class BaseHomeFragment : BaseFragment() {

    /** The app's preference store (BaseFragment's injected prefUtils). */
    val prayer: PreferenceStore
        get() = prefUtils

    /** Set when location services are off and a location-based action was asked for. */
    val showLocationDialog = mutableStateOf(false)

    /** Asks for permissions, one request per kind, through PermissionRequestHandler. */
    val permissionLauncher = PermissionLauncher()

    inner class PermissionLauncher {
        fun launch(kinds: List<PermissionKind>) {
            val request = PermissionRequestHandler(this@BaseHomeFragment, 0)
            kinds.forEach { request(it) }
        }
    }

    @Composable
    abstract fun ShowComposeContent()

    @Composable
    override fun Content() {
        ShowComposeContent()
        // The prompts Home's back press opens (BackPressCallback): the exit prompt on showRationale
        // (SettingsActionHandler 5 leaves the app, 6 stays), the rating prompt on pinnedState (IconComposable's star
        // prompt; the stars go to RateAppResultHandler; dismissed: SettingsActionHandler's default).
        if (showRationale.value) {
            AlertDialog(
                onDismissRequest = SettingsActionHandler(this, 6),
                title = { Text(stringResource(R.string.exit_title)) },
                text = { Text(stringResource(R.string.exit_message)) },
                confirmButton = { TextButton(onClick = SettingsActionHandler(this, 5)) { Text(stringResource(R.string.exit_confirm)) } },
                dismissButton = { TextButton(onClick = SettingsActionHandler(this, 6)) { Text(stringResource(R.string.action_cancel)) } },
            )
        }
        IconComposable.showRatePrompt(
            pinnedState.value,
            { _, stars -> RateAppResultHandler(this, 0).invoke(stars, "") },
            SettingsActionHandler(this, 7),
            currentComposer,
            0
        )
        if (showLocationDialog.value) {
            AlertDialog(
                onDismissRequest = { showLocationDialog.value = false },
                title = { Text(stringResource(R.string.text_location_off_title)) },
                text = { Text(stringResource(R.string.text_location_off_message)) },
                confirmButton = {
                    TextButton(onClick = {
                        showLocationDialog.value = false
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }) { Text(stringResource(R.string.text_settings)) }
                },
                dismissButton = {
                    TextButton(onClick = { showLocationDialog.value = false }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
            )
        }
    }

    open fun initViewModels() {}

    open fun initActions() {}

    open fun initObservers() {}

    /** True when the status bar is drawn over a light background and needs dark icons. */
    open fun isStatusLight(): Boolean = false

    override fun onSetupData() {
        super.onSetupData()
        initViewModels()
        initActions()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isStatusLight()
    }

    fun navigate(destinationId: Int, args: Bundle?) {
        navigateTo(destinationId, args)
    }
}
