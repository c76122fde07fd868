/*
 * Builds the Retrofit implementation of QuranApi from the builder it is given.
 */
package app.network.di

import app.network.QuranApi
import retrofit2.Retrofit

object ApiModule {
    @JvmStatic
    fun provideQuranApi(builder: Retrofit.Builder): QuranApi = builder.build().create(QuranApi::class.java)
}
