package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the app's current locale as Accept-Language with every request. */
class LocaleInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val locale = context.resources.configuration.locales[0]
        return chain.proceed(
            chain.request().newBuilder().header("Accept-Language", locale.toLanguageTag()).build()
        )
    }
}
