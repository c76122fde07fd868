package app.compass.feedback

import androidx.compose.runtime.staticCompositionLocalOf

/** What the compass does when the phone turns onto the qibla or off it. */
fun interface QiblaFeedback {
    fun onAlignmentChanged(aligned: Boolean)
}

/** The compass's feedback; by default a turn onto the qibla is only logged. */
val LocalQiblaFeedback = staticCompositionLocalOf<QiblaFeedback> {
    QiblaFeedback { aligned -> timber.log.Timber.tag("Compass").d("aligned: $aligned") }
}
