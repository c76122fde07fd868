package app.initialization

import com.pridatra.muslimprayer.App
import continuation.BaseViewModel

/**
 * A view model the DI graph builds from the App (ModuleProvider id 11); the tasbih screen asks
 * for it. Its start-up job reports failures through app.di.CoroutineErrorHandler kind 2.
 */
class InitViewModel(val app: App) : BaseViewModel() {
    /** The tasbih screen's bead style. */
    val tasbihState = tasbihmodel.TasbihState()
}
