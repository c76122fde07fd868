package app.quran

import continuation.BaseViewModel

/** A view model the DI graph builds for Quran audio (ModuleProvider id 9); it keeps no dependency. */
class QuranAudioController : BaseViewModel()
