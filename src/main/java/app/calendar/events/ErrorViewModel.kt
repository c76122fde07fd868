package app.calendar.events

import androidx.compose.runtime.mutableStateOf
import app.calendar.hijri.CalendarEvent
import app.di.CoroutineErrorHandler
import continuation.BaseViewModel

/**
 * The Hijri calendar screen's view model (CalendarFragment): the year's events. Its loader
 * (LoadEventsAction) reports failures through app.di.CoroutineErrorHandler kind 3.
 */
class ErrorViewModel : BaseViewModel() {
    val events = mutableStateOf<List<CalendarEvent>>(emptyList())

    init {
        launch({ LoadEventsAction(this@ErrorViewModel).invoke() }, { error ->
            CoroutineErrorHandler(this@ErrorViewModel, 3).invoke(this, error)
        })
    }
}
