package app.state

import continuation.BaseViewModel

/** A view model the DI graph builds with no dependencies (ModuleProvider id 2). */
class AppState : BaseViewModel()
