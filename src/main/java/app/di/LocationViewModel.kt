/*
 * Holds location state: locationState starts true and CoroutineErrorHandler sets it false when
 * initialisation fails, while buffer is an observable Compose list.
 */
package app.di

import androidx.compose.runtime.mutableStateOf
import app.repository.LocationRepository
import com.pridatra.muslimprayer.App
import continuation.BaseViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList

class LocationViewModel(
    app: App,
    val locationRepository: LocationRepository
) : BaseViewModel() {
    val locationState = mutableStateOf(true)
    val buffer = SnapshotStateList<Any?>()
}
