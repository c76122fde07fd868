package app.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitModule {
    /** System property that points the Quran text API at another server, e.g. one on this machine. */
    const val BASE_URL_PROPERTY = "quran.api.baseUrl"
    const val DEFAULT_BASE_URL = "https://api.alquran.cloud/v1/"

    @JvmStatic
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(DeferredCallAdapterFactory())
}
