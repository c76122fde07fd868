package app.overview

import app.support.PreferenceStore
import com.pridatra.muslimprayer.App
import continuation.BaseViewModel

/**
 * A view model the DI graph builds (ModuleProvider id 10) from the application and its
 * PreferenceStore. Nothing in the app asks for it by name.
 */
class OverviewViewModel(
    val app: App,
    val prefs: PreferenceStore,
) : BaseViewModel()
