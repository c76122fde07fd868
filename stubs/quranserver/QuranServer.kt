package quranserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import kotlin.math.PI
import kotlin.math.sin

/**
 * Stand-in for the Quran text API and the recitation audio server (neither can be reached here). It
 * serves, on a free localhost port, what the app's QuranApi asks for:
 * - `.../quran/{edition}`: every surah and ayah of an edition listed in src/main/db/editions.tsv, built
 *   from src/main/db/surahs.tsv, each ayah text a placeholder naming the ayah and the edition; an
 *   unknown edition gets the API's 404 error body;
 * - `.../quran/audio/{bitRate}/{edition}/{id}.mp3`: a short plain tone for the ayah (made here, a WAV
 *   body under the name the code asks for).
 * [start] sets the system property quran.api.baseUrl, which points the app's HTTP client at it.
 */
class QuranServer private constructor(private val dbDir: File) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v1/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun rows(name: String) = File(dbDir, name).readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split("\t") }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val audio = Regex(".*/quran/audio/(\\d+)/([^/]+)/(\\d+)\\.mp3").matchEntire(path)
        val text = Regex(".*/quran/([^/]+)").matchEntire(path)
        when {
            audio != null && rows("editions.tsv").any { it[0] == audio.groupValues[2] } -> send(exchange, 200, "audio/mpeg", tone(audio.groupValues[3].toInt()))
            text != null && rows("editions.tsv").any { it[0] == text.groupValues[1] } ->
                send(exchange, 200, "application/json", edition(text.groupValues[1]).toByteArray())
            else -> send(exchange, 404, "application/json", """{"code":404,"status":"NOT FOUND","data":"Edition not found"}""".toByteArray())
        }
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun quote(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    private fun edition(identifier: String): String {
        val surahs = StringBuilder()
        var number = 0
        for ((n, name, english, meaning, revelation, count) in rows("surahs.tsv").map { it.take(6) }) {
            val ayahs = (1..count.toInt()).joinToString(",") { verse ->
                number++
                """{"number":$number,"numberInSurah":$verse,"text":${quote("$n:$verse ($identifier)")}}"""
            }
            if (surahs.isNotEmpty()) surahs.append(",")
            surahs.append("""{"number":$n,"name":${quote(name)},"englishName":${quote(english)},"englishNameTranslation":${quote(meaning)},"revelationType":${quote(revelation)},"ayahs":[$ayahs]}""")
        }
        return """{"code":200,"status":"OK","data":{"surahs":[$surahs]}}"""
    }

    private operator fun <T> List<T>.component6() = this[5]

    /** A 0.2 s tone, its pitch rising with the ayah number, as 8 kHz 8-bit mono WAV. */
    private fun tone(ayah: Int): ByteArray {
        val rate = 8000
        val samples = ByteArray(rate / 5) { i -> (128 + 100 * sin(2 * PI * (300 + ayah % 50 * 10) * i / rate)).toInt().toByte() }
        val out = ByteArrayOutputStream()
        fun int(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
        fun short(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
        out.write("RIFF".toByteArray()); int(36 + samples.size); out.write("WAVEfmt ".toByteArray())
        int(16); short(1); short(1); int(rate); int(rate); short(1); short(8)
        out.write("data".toByteArray()); int(samples.size); out.write(samples)
        return out.toByteArray()
    }

    companion object {
        /** Starts a server over [dbDir] and points quran.api.baseUrl at it. */
        @JvmStatic
        fun start(dbDir: File = File("src/main/db")): QuranServer =
            QuranServer(dbDir).also { System.setProperty("quran.api.baseUrl", it.baseUrl) }
    }
}
