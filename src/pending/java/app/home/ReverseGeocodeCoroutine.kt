package app.home

import android.location.Geocoder
import android.os.Build
import app.location.AddressResultListener
import app.location.GeocodeCancelHandler
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Reads the coordinates once before suspending, so later updates do not affect this lookup.
 */
suspend fun HomeFragment.reverseGeocode() {
    val viewModel = getHomeViewModel()
    val context = requireContext()
    val latitude = getHomeViewModel().latitude.g()
    val longitude = getHomeViewModel().longitude.g()
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val cont = md.j_2(1, Jb.f_2.b(continuation))
        cont.q()
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // Android 13+ hands the addresses to a listener instead of returning them
                try {
                    J1.d_2.r(Geocoder(context, Locale.getDefault()), latitude, longitude, AddressResultListener(cont, 0))
                } catch (e: Exception) {
                    val tree = Qd.b_2.a
                    tree.e("LocationManager")
                    tree.a("getAddress: error ${e.message}")
                    // A failure in either branch resumes with null, which ends up stored as "".
                    cont.resume(null)
                }
            } else {
                try {
                    // This call blocks and asks for at most one result.
                    val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                    // A null or empty result list yields "", not null.
                    val addressLine = addresses?.firstOrNull()?.getAddressLine(0) ?: ""
                    cont.resume(addressLine)
                } catch (e: Exception) {
                    val tree = Qd.b_2.a
                    tree.e("LocationManager")
                    tree.a("getAddress: error ${e.message}")
                    cont.resume(null)
                }
            }
            cont.s(GeocodeCancelHandler.INSTANCE)
        } catch (e: Exception) {
            val tree = Qd.b_2.a
            tree.e("LocationManager")
            tree.a("getAddress: error ${e.message}")
            cont.resume(null)
        }
        cont.p()
    }
    // Null from any failure path is stored as "", so address never holds null after this call.
    viewModel.address.value = (result as String?) ?: ""
}
