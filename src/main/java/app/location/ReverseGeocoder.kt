/*
 * Looks up a place label for one coordinate pair and sends it into a channel as "adminArea,
 * countryName". It uses the listener API on Android 13 and later and the blocking call below that.
 */
package app.location

import android.content.Context
import android.location.Geocoder
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

/**
 * Класс с методом для получения адреса по координатам
 */

class ReverseGeocoder(
    val context: Context,
    val latitude: Double,
    val longitude: Double,
) {
    suspend fun getAddressWithLatLng(channel: ProducerScope<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives in the listener; an empty list sends an empty string.
            Geocoder(context, Locale.getDefault()).getFromLocation(
                latitude,
                longitude, 1,
            ) { addresses ->
                val name = addresses.firstOrNull()?.let { "${it.adminArea}, ${it.countryName}" } ?: ""
                Timber.tag("LocationManager")
                Timber.d("getAddressWithLatLng: $addresses")
                channel.trySend(name)
            }
        } else {
            try {
                // Blocks the caller's thread during the lookup. A null or empty result sends
                // nothing, and any exception sends "------" instead.
                val address =
                    Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                Timber.tag("LocationManager")
                Timber.d("getAddressWithLatLng: ad")
                val res = address
                if (!res.isNullOrEmpty()) {
                    val it = res.firstOrNull()
                    val name = try {
                        "${it!!.adminArea}, ${it.countryName}"
                    } catch (e: Exception) {
                        // Used only if building the label throws: falls back to the first address
                        // line, or to an empty string.
                        res.firstOrNull()?.getAddressLine(0) ?: ""
                    }
                    Timber.tag("LocationManager")
                    Timber.d("getAddressWithLatLng: $address")
                    channel.trySend(name)
                }
            } catch (e: Exception) {
                Timber.tag("LocationManager")
                Timber.d("getAddressWithLatLng: ${e.message}")
                channel.trySend("------")
            }
        }
        // Keeps the producer open until the collector cancels, so a listener reply that arrives
        // later can still be sent.
        channel.awaitClose { channel.close() }
    }
}
