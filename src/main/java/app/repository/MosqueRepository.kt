/*
 * Fetches venues near a location from a search endpoint on QuranApi and flattens the first result
 * group into a plain list of venues.
 */
package app.repository

import com.pridatra.muslimprayer.data.network.response.MosquesNearIAP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.QuranApi
import app.remote.ServiceBase

class MosqueRepository(
    private val apiService: QuranApi
) : ServiceBase(apiService) {

    suspend fun fetchMosquesNear(location: String) = run {
        val deferred = apiService.searchMosques(
            ll = location,
            clientSecret = "YOUR_CLIENT_SECRET",
            clientId = "YOUR_CLIENT_ID",
            v = 20161010,
            query = "Mosques",
            radius = 6000
        )
        var result: MosquesNearIAP? = null
        // The deferred response is awaited on the main dispatcher; a null body throws, while a
        // missing first group or missing items yields an empty list.
        withContext(Dispatchers.Main) {
            result = deferred.await().body()
        }
        (result ?: throw Exception())
            .response.groups.firstOrNull()?.items?.map { it.venue } ?: emptyList()
    }
}
