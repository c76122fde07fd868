package app.repository

import app.data.remote.QuranRemoteSource
import com.pridatra.muslimprayer.data.network.response.MosquesVenue

/** Nearby mosques for the mosque list and map. */
class LocationRepository(
    val remoteSource: QuranRemoteSource,
) {
    /** [location] is "lat,lng". */
    suspend fun fetchMosquesNear(location: String): List<MosquesVenue> = remoteSource.fetchMosquesNear(location)
}
