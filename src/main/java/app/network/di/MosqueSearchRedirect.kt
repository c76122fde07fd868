package app.network.di

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the mosque search (QuranApi.searchMosques, an absolute URL under v2/venues/) to the server
 * that the system property mosque.api.baseUrl names, when it is set, e.g. a stand-in on this machine.
 * Without it, requests go where the code sends them.
 */
class MosqueSearchRedirect : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty(BASE_URL_PROPERTY)?.toHttpUrlOrNull()
        if (base == null || !request.url.encodedPath.startsWith("/v2/venues/")) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val BASE_URL_PROPERTY = "mosque.api.baseUrl"
    }
}
