/*
 * Builds the app's objects through static factory functions in a companion object, each making a
 * new instance from the dependencies passed in. provideDatabase creates the Room AppDB, and
 * callers must get it before the three DAO providers can run, since each takes it as input.
 * provideOkHttpClient builds the HTTP client. @JvmStatic lets Java code call the functions as
 * static methods of ProvidersModule.
 */
package app.di

import Ha.c_2
import android.content.Context
import androidx.room.Room
import app.network.QuranApi
import app.audio.AudioPlayerHolder
import azkar.viewmodel.AzkarViewModel
import app.calendar.events.ErrorViewModel
import app.data.dao.DatabaseHolder
import app.data.dao.PrayerDaoHolder
import app.data.dao.QuranDaoProvider
import app.data.repository.AzkarRepository
import app.data.repository.PrayerRepository
import app.home.PrayerViewModel
import app.initialization.InitViewModel
import app.lockscreen.LockScreenViewModel
import app.logging.LogTags
import app.repository.MosqueRepository
import app.network.LocaleInterceptor
import app.notification.NotificationSettingViewModel
import app.quran.QuranAudioController
import app.quran.QuranViewModel
import app.repository.LocationRepository
import app.repository.QuranRepository
import app.state.AppState
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.data.database.AppDB
import continuation.BaseViewModel
import hooks.RetainedLifecycle
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import quran.setting.translation.QuranEditionViewModel
import java.util.concurrent.TimeUnit
import timber.log.Timber

abstract class ProvidersModule : c_2<Any?> {
    companion object {
        @JvmStatic
        fun provideLocationViewModel(
            app: App,
            locationRepository: LocationRepository
        ): LocationViewModel = LocationViewModel(app, locationRepository)

        @JvmStatic
        fun provideNotificationHelper(app: App): NotificationSettingViewModel =
            NotificationSettingViewModel(app)


        @JvmStatic
        fun provideViewModelBase(): BaseViewModel = BaseViewModel()


        @JvmStatic
        fun provideQuranViewModel(
            app: App,
            quranRepository: QuranRepository,
            audioManager: AudioPlayerHolder
        ): QuranViewModel = QuranViewModel(app, quranRepository, audioManager)

        @JvmStatic
        fun provideQuranAudioController(
            quranRepository: QuranRepository,
            audioManager: AudioPlayerHolder
        ): QuranAudioController = QuranAudioController()

        @JvmStatic
        fun provideQuranEditionViewModel(
            app: App,
            quranRepository: QuranRepository
        ): QuranEditionViewModel = QuranEditionViewModel(app, quranRepository)

        @JvmStatic
        fun provideLockScreenViewModel() = LockScreenViewModel()

        /** The lifecycle of an activity-retained component (Hilt's ActivityRetainedLifecycle). */
        @JvmStatic
        fun provideRetainedInstance(): RetainedLifecycle = RetainedLifecycle()


        @JvmStatic
        fun provideInitViewModel(app: App): InitViewModel = InitViewModel(app)

        @JvmStatic
        fun provideAzkarViewModel(azkarRepository: AzkarRepository): AzkarViewModel =
            AzkarViewModel(azkarRepository)

        @JvmStatic
        fun provideErrorViewModel(): ErrorViewModel = ErrorViewModel()

        @JvmStatic
        fun providePrayerViewModel(
            prayerRepository: PrayerRepository,
            app: App
        ): PrayerViewModel = PrayerViewModel(prayerRepository, app)

        @JvmStatic
        fun provideAppState(): AppState = AppState()

        /**
         * Returns db.duaDao() typed as DatabaseHolder, so that DAO's type must be or extend
         * DatabaseHolder.
         */
        @JvmStatic
        fun provideDatabaseHolder(db: AppDB): DatabaseHolder {
            val mDuaDao = db.duaDao()
            return mDuaDao
        }

        @JvmStatic
        fun provideDatabase(context: Context): AppDB {
            // The tag applies only to the next Timber call, which logs each time a database is
            // built.
            Timber.tag(LogTags.tag)
            Timber.d("provideDatabase: ")

            // Names the database file qibla_compose_db; createFromAsset copies the prepackaged
            // QiblaDB.db from the app's assets when that file does not yet exist, so a first
            // launch starts with its data.
            val instance = Room.databaseBuilder(context, AppDB::class.java, "qibla_compose_db")
                .createFromAsset("QiblaDB.db")

            // Each call to build() yields a separate AppDB instance.
            return instance.build()
        }

        @JvmStatic
        fun provideMosqueRepository(apiService: QuranApi): MosqueRepository {
            return MosqueRepository(apiService)
        }

        @JvmStatic
        fun provideOkHttpClient(context: Context): OkHttpClient {
            // OkHttp runs application interceptors in the order they are added, so the logging
            // interceptor sees the request first, then the locale interceptor and the two redirect
            // interceptors. Connect, read and write may each take up to 45 seconds before failing
            // with a timeout.
            return OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor())
                .addInterceptor(LocaleInterceptor(context))
                .addInterceptor(app.network.di.MosqueSearchRedirect())
                .addInterceptor(app.network.di.RetrofitModule.redirectInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build()
        }



        /**
         * Returns db.prayerDao() typed as QuranDaoProvider, so that DAO's type must be or extend
         * QuranDaoProvider.
         */
        @JvmStatic
        fun provideQuranDaoProvider(db: AppDB): QuranDaoProvider {
            val prayerDao = db.prayerDao()
            return prayerDao
        }

        /**
         * Returns db.surahDao() typed as PrayerDaoHolder, so that DAO's type must be or extend
         * PrayerDaoHolder.
         */
        @JvmStatic
        fun providePrayerDaoHolder(db: AppDB): PrayerDaoHolder {
            val surahDao = db.surahDao()
            return surahDao
        }

    }
}
