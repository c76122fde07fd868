/*
 * Declares Retrofit GET endpoints that each return a Deferred Response: a surah list under the
 * base URL, an MP3 audio file and a mosque search. The last two use absolute URLs, so Retrofit
 * ignores the base URL for them.
 */
package app.network

import com.pridatra.muslimprayer.data.network.response.BaseResponse
import com.pridatra.muslimprayer.data.network.response.MosquesNearIAP
import com.pridatra.muslimprayer.data.network.response.quran.SurahListResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import kotlinx.coroutines.Deferred

interface QuranApi {
    @GET("quran/{edition}")
    fun getSurahList(@Path("edition") edition: String): Deferred<Response<BaseResponse<SurahListResponse>>>


    /**
     * Placeholders are matched by name, so the parameter order can differ from the URL order.
     */
    @GET("https://cdn.islamic.network/quran/audio/{bitRate}/{edition}/{id}.mp3")
    fun getAudioFile(@Path("edition") edition: String, @Path("bitRate") bitRate: Int, @Path("id") id: Int): Deferred<Response<ResponseBody>>

    @GET("https://api.foursquare.com/v2/venues/explore")
    fun searchMosques(
        @Query("ll") ll: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("v") v: Int,
        @Query("query") query: String,
        @Query("radius") radius: Int
    ): Deferred<Response<MosquesNearIAP>>
}
