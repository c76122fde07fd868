package com.pridatra.muslimprayer.ui.screen.quran.setting

/** What the Quran settings screens hand to [quran.setting.translation.QuranEditionViewModel.onEvent]. */
sealed class QuranEditionEvent {
    /** A state of the shared ad loader; it only drives the screens' blocking dialog. */
    class OnAdResultReceived(val status: Any?) : QuranEditionEvent()

    /** The unlocked reciters. */
    class OnEditionsReceived(val identifiers: List<String>) : QuranEditionEvent()
}
