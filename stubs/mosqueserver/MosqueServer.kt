// Stand-in for the venue search server the mosque list calls (its v2/venues/explore path), which
// can't be had here: a small HTTP server on this machine that answers that path from a data file of
// places (mosques.csv: invented names at real-looking places around a few cities). It keeps the places
// of the asked category (query) within radius metres of ll, nearest first, and answers in the shape
// the app's response classes read (response.groups[0].items[].venue). The launcher and the tests that
// need it start it on a free port and point the app at it (system property mosque.api.baseUrl).
package mosqueserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class MosqueServer private constructor(private val places: List<Place>) {
    class Place(val name: String, val address: String, val city: String, val country: String, val lat: Double, val lng: Double, val category: String)

    private lateinit var server: HttpServer

    /** The server's base URL, e.g. http://127.0.0.1:40123/ */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val ll = query["ll"]?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        val (code, body) = if (exchange.requestURI.path.trimEnd('/') != "/v2/venues/explore") {
            404 to mapOf("meta" to mapOf("code" to 404, "errorDetail" to "no such path"))
        } else if (ll == null || ll.size != 2) {
            400 to mapOf("meta" to mapOf("code" to 400, "errorDetail" to "ll must be lat,lng"))
        } else {
            val radius = query["radius"]?.toDoubleOrNull() ?: 100_000.0
            val category = query["query"]
            val items = places
                .filter { category == null || it.category.equals(category, ignoreCase = true) }
                .map { it to distance(ll[0], ll[1], it.lat, it.lng) }
                .filter { it.second <= radius }
                .sortedBy { it.second }
                .map { (place, metres) ->
                    mapOf("venue" to mapOf("name" to place.name, "location" to mapOf(
                        "address" to place.address, "city" to place.city, "country" to place.country,
                        "distance" to metres.roundToInt(), "lat" to place.lat, "lng" to place.lng,
                    )))
                }
            200 to mapOf("meta" to mapOf("code" to 200), "response" to mapOf("groups" to listOf(mapOf("name" to "recommended", "items" to items))))
        }
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun stop() = server.stop(0)

    companion object {
        const val BASE_URL_PROPERTY = "mosque.api.baseUrl"

        /** Great-circle distance in metres. */
        fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return 2 * 6_371_000.0 * asin(sqrt(a))
        }

        /** Starts a server over [data] (name;address;city;country;lat;lng;category a line) on a free port and points the app at it. */
        fun start(data: File = File("stubs/mosqueserver/mosques.csv")): MosqueServer {
            val places = data.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
                val f = line.split(";")
                Place(f[0], f[1], f[2], f[3], f[4].toDouble(), f[5].toDouble(), f[6])
            }
            return MosqueServer(places).apply {
                server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
                server.createContext("/") { answer(it) }
                server.start()
                System.setProperty(BASE_URL_PROPERTY, baseUrl)
            }
        }
    }
}
