package app.network.di

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitModule {
    /** System property that points the Quran text API at another server, e.g. one on this machine. */
    const val BASE_URL_PROPERTY = "quran.api.baseUrl"
    const val DEFAULT_BASE_URL = "https://api.alquran.cloud/v1/"

    /**
     * When [BASE_URL_PROPERTY] is set, the code's absolute URLs (the recitation audio) go to that
     * server too, with their paths kept.
     */
    @JvmStatic
    fun redirectInterceptor(): Interceptor = Interceptor { chain ->
        val base = System.getProperty(BASE_URL_PROPERTY)?.toHttpUrlOrNull()
        val request = chain.request()
        chain.proceed(
            if (base == null || request.url.host == base.host) request
            else request.newBuilder().url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build()
        )
    }

    @JvmStatic
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(DeferredCallAdapterFactory())
}
