/*
 * Builds one object per call to get, choosing what to build from the index fixed at construction
 * and taking each constructor argument from another provider field on the shared component.
 * Indices 0 to 19 cover preferences, the application object, dua, prayer and surah repositories
 * and local sources, database and DAO holders, a network chain ending in an OkHttp client, and
 * audio and connectivity helpers. Arguments are fetched only when get runs, so the component's
 * provider fields must be populated by then. Any other index throws AssertionError carrying the
 * index.
 */
package app.di2

import Ha.c_2
import app.audio.AudioPlayerManager
import app.data.dao.DuaDao
import app.data.dao.PrayerDao
import app.data.dao.SurahDao
import app.data.local.DuaLocalSource
import app.data.local.PrayerLocalSource
import app.data.local.SurahLocalSource
import app.data.remote.QuranAudioSource
import app.data.remote.QuranRemoteSource
import app.data.repository.DuaRepository
import app.data.repository.PrayerRepository
import app.di.ProvidersModule
import app.connectivity.NetworkMonitor
import app.network.QuranApi
import app.network.di.ApiModule
import app.network.di.RetrofitModule
import app.repository.LocationRepository
import app.repository.QuranRepository
import app.support.PreferenceStore
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.data.database.AppDB
import g4.d_2
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Creates the dependency selected by [providerIndex] from the providers held by [component]. */
class ProvidesFactory(@JvmField val component: ApplicationComponent, @JvmField val providerIndex: Int) : c_2<Any?> {
    /**
     * Each call runs the chosen branch again, so a constructor branch yields a new object per call
     * unless the caller keeps the result.
     */
    override fun get(): Any? {
        // Every argument is cast with as, so a provider that returns an unexpected type fails here
        // with ClassCastException rather than later.
        return when (this.providerIndex) {
            // Indices 0, 15, 18 and 19 all take the App from dispatcherProvider, so they share
            // whatever instance that provider returns.
            0 -> PreferenceStore(this.component.dispatcherProvider.get() as App)
            1 -> {
                // Indices 1, 5 and 13 read the same module value and pass it to d_2.l before using
                // it; index 1 returns it cast to App.
                val context = this.component.module.b
                d_2.l(context)
                context as App
            }
            2 -> DuaRepository(this.component.notificationProvider.get() as DuaLocalSource)
            3 -> DuaLocalSource(this.component.locationProvider.get() as DuaDao)
            // Indices 4, 8 and 17 each derive their result from the AppDB that settingsProvider
            // returns, so all three depend on one database object.
            4 -> ProvidersModule.provideDatabaseHolder(this.component.settingsProvider.get() as AppDB)
            5 -> {
                val context = this.component.module.b
                d_2.l(context)
                // The database is built straight from the module value, without going through
                // another provider.
                ProvidersModule.provideDatabase(context)
            }
            6 -> PrayerRepository(this.component.qiblaProvider.get() as PrayerLocalSource)
            7 -> PrayerLocalSource(this.component.prayerTimesProvider.get() as PrayerDao)
            8 -> ProvidersModule.provideQuranDaoProvider(this.component.settingsProvider.get() as AppDB)
            // The network chain runs the (mosque) location repository, remote source, API, Retrofit
            // builder, then OkHttp client. Each step asks another provider for the one below it.
            9 -> LocationRepository(this.component.cacheProvider.get() as QuranRemoteSource)
            // The QuranApi read from databaseProvider here is the same kind of argument that index
            // 15 passes to QuranAudioSource.
            10 -> ProvidersModule.provideMosqueRepository(this.component.databaseProvider.get() as QuranApi)
            11 -> ApiModule.provideQuranApi(this.component.reminderProvider.get() as Retrofit.Builder)
            // The Retrofit builder is made from the client that themeProvider returns; index 13 is
            // the branch that creates such a client.
            12 -> RetrofitModule.provideRetrofitBuilder(this.component.themeProvider.get() as OkHttpClient)
            13 -> {
                val context = this.component.module.b
                d_2.l(context)
                ProvidersModule.provideOkHttpClient(context)
            }
            // Three collaborators come from three separate providers, so building the repository
            // triggers each of them in argument order.
            14 -> QuranRepository(
                this.component.appProvider.get() as PreferenceStore,
                this.component.analyticsProvider.get() as QuranAudioSource,
                this.component.sessionProvider.get() as SurahLocalSource
            )
            15 -> QuranAudioSource(this.component.dispatcherProvider.get() as App, this.component.databaseProvider.get() as QuranApi)
            16 -> SurahLocalSource(this.component.remoteConfigProvider.get() as SurahDao)
            17 -> ProvidersModule.providePrayerDaoHolder(this.component.settingsProvider.get() as AppDB)
            18 -> AudioPlayerManager(this.component.dispatcherProvider.get() as App)
            19 -> NetworkMonitor(this.component.dispatcherProvider.get() as App)
            else -> throw AssertionError(this.providerIndex)
        }
    }
}
