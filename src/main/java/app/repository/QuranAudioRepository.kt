/*
 * Downloads surah recitation audio into app-private storage and fetches a reciter's surah list
 * through QuranApi. downloadAudio first checks the file named by getAudioFile and returns its path
 * without any network call when it already exists; otherwise it awaits the response body and
 * passes it to saveResponseBody, which streams it into that same file. Failures are logged and
 * surface as an empty string or empty list rather than an exception.
 */
package app.repository

import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.data.network.response.BaseResponse
import com.pridatra.muslimprayer.data.network.response.quran.SurahListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.QuranApi
import okhttp3.ResponseBody
import app.remote.ServiceBase
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class QuranAudioRepository(
    private val app: App,
    private val apiService: QuranApi
) : ServiceBase(apiService) {
    /**
     * Returns the absolute path of the audio file, or "" when the request, body or write fails.
     */
    suspend fun downloadAudio(reciterId: String, recitation: Int, surahNumber: Int): String {
        return try {
            val file = getAudioFile(surahNumber, reciterId)

            if (file.exists()) {
                file.absolutePath
            } else {
                Timber.tag(TAG).d("downloadAudio: $reciterId $recitation $surahNumber")
                val deferred = apiService.getAudioFile(
                    reciterId,
                    recitation,
                    surahNumber,
                )
                var body: ResponseBody? = null
                withContext(Dispatchers.Main) {
                    body = deferred.await().body()
                }
                // A null body throws here so the catch below logs it and returns "".
                saveResponseBody(reciterId, surahNumber, body ?: throw Exception())
            }

        } catch (e: Exception) {
            Timber.tag(TAG).d("downloadAudio: ${e.message}")
            ""
        }
    }

    /**
     * Dots in the reciter id become underscores, so reciterId "a.b" with surah 2 maps to
     * "a_b_2.mp3".
     */
    fun getAudioFile(surahNumber: Int, reciterId: String) =
        File(app.filesDir, "${reciterId.replace(".", "_")}_$surahNumber.mp3")

    /**
     * A null response body or missing data both end in an empty list.
     */
    suspend fun getSurahDetails(reciterId: String) = try {
        val deferred = apiService.getSurahList(edition = reciterId)
        var result: BaseResponse<SurahListResponse>? = null
        withContext(Dispatchers.Main) {
            result = deferred.await().body()
        }
        ((result ?: throw Exception()).data?.surahs
            ?: listOf())
    } catch (e: Exception) {
        Timber.tag(TAG).d("getSurahDetails: fail ${e.message}")
        listOf()
    }

    fun saveResponseBody(reciterId: String, surahNumber: Int, body: ResponseBody?): String {
        // A null body returns "" at once, before any file is created.
        body ?: return ""

        var inputStream: InputStream? = null
        return try {
            inputStream = body.byteStream()
            val file = getAudioFile(surahNumber, reciterId)
            val outputStream = FileOutputStream(file)

            outputStream.use { output ->
                inputStream.copyTo(output, 4096)
                output.flush()
            }

            val savedFile = file
            savedFile.absolutePath
        } catch (e: Exception) {
            Timber.tag(TAG).e("$e")
            // Removes a partly written file so a later downloadAudio call does not treat it as
            // already downloaded.
            getAudioFile(surahNumber, reciterId).delete()
            ""
        } finally {
            // The output stream is closed by use, but the input stream is closed here on both
            // success and failure.
            inputStream?.close()
        }

    }

}
