package app.home

import com.pridatra.muslimprayer.ui.screen.home.HomeFragment

// Geocoding blocks, so it runs on a background dispatcher
suspend fun HomeFragment.loadAddress() {
    // The lookup runs inside the block passed with td.d_2.d rather than directly in the caller.
    md.A_2.x(td.d_2.d) { this@loadAddress.reverseGeocode() }
}
