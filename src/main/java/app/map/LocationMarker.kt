package app.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng

/** A map marker's place, observable by the composition that draws it. */
class LocationMarker(position: LatLng) {
    var position: LatLng by mutableStateOf(position)
}
