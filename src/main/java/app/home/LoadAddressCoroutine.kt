package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.pridatra.muslimprayer.ui.screen.home.HomeFragment

// Geocoding blocks, so it runs on a background dispatcher
suspend fun HomeFragment.loadAddress() {
    withContext(Dispatchers.IO) { this@loadAddress.reverseGeocode() }
}
