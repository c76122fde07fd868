/*
 * Looks up an address for homeViewModel's latitude and longitude and stores its first line in
 * homeViewModel.city. The geocoder call is wrapped in suspendCancellableCoroutine, so the listener
 * form on API 33 and up and the direct form below it both end as one suspended result. That result
 * is the address line, an empty string when no address comes back, or null on any caught error.
 */
package app.home

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

suspend fun HomeFragment.reverseGeocode() {
    val viewModel = homeViewModel
    val context = requireContext()
    // The coordinates are read once, before suspending, so later changes to them do not affect
    // this lookup.
    val latitude = homeViewModel.latitude.doubleValue
    val longitude = homeViewModel.longitude.doubleValue
    val result = suspendCancellableCoroutine<String?> { cont ->
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // Android 13+ hands the addresses to a listener instead of returning them
                try {
                    Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // An empty address list resumes with an empty string rather than null,
                            // so only the error paths produce null.
                            cont.resume(addresses.firstOrNull()?.getAddressLine(0) ?: "")
                        }

                        override fun onError(errorMessage: String?) {
                            Timber.tag("LocationManager")
                            Timber.d("getAddress: error $errorMessage")
                            cont.resume(null)
                        }
                    })
                } catch (e: Exception) {
                    Timber.tag("LocationManager")
                    Timber.d("getAddress: error ${e.message}")
                    cont.resume(null)
                }
            } else {
                try {
                    val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                    val addressLine = addresses?.firstOrNull()?.getAddressLine(0) ?: ""
                    cont.resume(addressLine)
                } catch (e: Exception) {
                    Timber.tag("LocationManager")
                    Timber.d("getAddress: error ${e.message}")
                    cont.resume(null)
                }
            }
        } catch (e: Exception) {
            Timber.tag("LocationManager")
            Timber.d("getAddress: error ${e.message}")
            cont.resume(null)
        }
    }
    viewModel.city.value = result ?: ""
}
