/*
 * Starts up the application process. onCreate first runs initialize, which fetches the
 * PreferenceStore once from the dependency component, and then setupServices. setupServices builds
 * the ad manager and the remote-config client only on its first call, starts two background
 * loaders, and turns on Crashlytics, Analytics consent and the FCM token request. onCreate then
 * creates the pinned notification channel, schedules prayer reminders from the last saved
 * coordinates, and copies saved reader and audio preferences into the AppSettings holders. Each
 * preference read falls back to a fixed default when the key is missing or holds an unknown code.
 */
package com.pridatra.muslimprayer

import app.ads2.AdsManager
import app.adcontrol.AdController
import app.sort.PandaAdsConfig
import adsetup.ConsentConfig
import app.adsettings.AdsEnvironment
import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import common.PasswordToggleController
import androidx.multidex.MultiDex
import injection.AppInjector
import app.di2.ApplicationComponent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import managers.TarawihPerformStep
import app.notification3.NotificationHelper
import app.prayer.PrayerTimesCalculator
import app.support.PreferenceStore
import app.settings.model.EditionEntry
import app.settings.model.EditionItem
import app.settings.model.EndOfJuzAction
import app.settings.model.NavigationMode
import app.settings.model.RepeatMode
import app.session.SessionLifecycleClient
import app.settings.AppSettings
import shapes.BorderShape
import timber.log.Timber
import app.update.UpdateManager
import app.navdeeplink.CoroutineUtils
import inject.ComponentSource

/**
 * Acts as the ComponentSource for dependency injection by forwarding to the generated component of
 * the component field.
 */
class App : Application(), ComponentSource {

    /**
     * Used as the log tag for the FCM token message and for reminder scheduling failures.
     */
    val className = javaClass.simpleName
    /** The default preferences file, which PreferenceStore uses too. */
    val prefsName: String get() = packageName + "_preferences"
    val component: TarawihPerformStep = TarawihPerformStep(PasswordToggleController(this))

    /**
     * Guards initialize so prefUtils is fetched from the component at most once, even if
     * initialize runs again.
     */
    var prefsLoaded = false
    /**
     * Set in initialize, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var prefUtils: PreferenceStore
    lateinit var pandaAds: AdsManager
    lateinit var remoteConfig: SessionLifecycleClient
    /**
     * setupServices flips this with getAndSet, so the ad and remote-config block runs once, even
     * across repeated or concurrent calls.
     */
    val setupStarted = AtomicBoolean(false)
    val loadingState = MutableStateFlow(false)

    init {
        // Set during construction, before attachBaseContext and onCreate, so the companion
        // accessors work as soon as the object exists.
        instance = this
    }

    /**
     * The superclass base context is attached before MultiDex.install receives this application.
     */
    fun applyBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    /**
     * The framework calls this before onCreate, so the base context is in place before any setup
     * that needs it.
     */
    override fun attachBaseContext(context: Context) {
        applyBaseContext(context)
        MultiDex.install(this)
    }

    companion object {
        /**
         * Reading this before any App has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance : App

        /** The running App, read under these names by some screens. */
        val context: App get() = instance
        val appContext: App get() = instance
    }

    override fun generatedComponent(): Any {
        return component.generatedComponent()
    }

    fun initialize() {
        if (!prefsLoaded) {
            prefsLoaded = true
            // The generated component is cast to AppInjector and then to ApplicationComponent, and
            // appProvider's result to PreferenceStore, so a component of any other type fails here
            // with ClassCastException.
            prefUtils = ((component.generatedComponent() as AppInjector) as ApplicationComponent).appProvider.get() as PreferenceStore
        }
        // Runs on every call, but only the block guarded by setupStarted is once-only; the Timber
        // tree, the coroutine launches and the Firebase calls below repeat.
        setupServices()
    }

    fun setupServices() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        // getAndSet returns the old value, so only the first caller sees false and enters.
        if (!setupStarted.getAndSet(true)) {

            val config = PandaAdsConfig(
                environment = AdsEnvironment.PRODUCTION,
                devKey = "YOUR_DEV_KEY",
                facebookClientId = BorderShape(25),
                testDeviceIds = listOf("CE753C1E081FCCCB91C29E225E5A026F", "AF8A696AE6A137DE17351ED928B190FA"),
                activityClasses = listOf(MainActivity::class.java),
                apiKey = "YOUR_API_KEY",
                consentConfig = ConsentConfig()
            )

            // Initialize the ad system
            pandaAds = AdsManager(this, config)
            // Must follow the AdsManager construction, because it reads the config held by
            // pandaAds.
            AdController.instance = AdController(this, pandaAds.config)

            // Initialize RemoteConfigManager singleton
            val remoteConfigManager = SessionLifecycleClient()
            SessionLifecycleClient.fallbackInstance = remoteConfigManager
            remoteConfigManager.scope = CoroutineScope(Dispatchers.IO)
            remoteConfigManager.preferences = getSharedPreferences("RemoteConfigManager", Context.MODE_PRIVATE)
            // The manager keeps the mutable flow for writing and exposes a read-only view of the
            // same flow as fetched, so collectors of fetched see every update.
            val fetchedState = MutableStateFlow(false)
            remoteConfigManager.fetchedState = fetchedState
            remoteConfigManager.fetched = fetchedState.asStateFlow()

            // Fetch remote config
            Timber.tag("RemoteConfigManager").d("fetchRemoteConfig: start fetching")
            val firebaseRemoteConfig = Firebase.remoteConfig
            // An empty builder leaves every Remote Config setting at its default.
            val configSettings = remoteConfigSettings { }
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // The complete listener also fires on failure, so a failed fetch reaches both
            // onFetchCompleted and onFetchFailed.
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    remoteConfigManager.onFetchCompleted(task, firebaseRemoteConfig)
                }
                .addOnFailureListener { exception ->
                    remoteConfigManager.onFetchFailed(exception)
                }
            // Assigned right after the listeners are attached; the fetch itself finishes
            // asynchronously later.
            remoteConfig = remoteConfigManager

            // Check for app update
            UpdateManager(this).checkForUpdate(false)
        }

        // The job is captured so the coroutine can cancel itself when done
        var startupJob: Job? = null
        // Runs on the Default dispatcher in a scope tied to no lifecycle.
        startupJob = CoroutineScope(Dispatchers.Default).launch {
            loadSessionData(this@App)
            startupJob?.cancel()
        }

        // Runs in its own IO scope, in parallel with the session loader.
        CoroutineScope(Dispatchers.IO).launch {
            refreshRemoteConfigData(this@App)
        }

        // Enable Firebase Crashlytics collection
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        val analytics = Firebase.analytics
        analytics.setAnalyticsCollectionEnabled(true)

        // All four consent types are granted here without any condition.
        analytics.setConsent {
            adStorage = ConsentStatus.GRANTED
            analyticsStorage = ConsentStatus.GRANTED
            adUserData = ConsentStatus.GRANTED
            adPersonalization = ConsentStatus.GRANTED
        }

        // Request the Firebase Messaging token
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Only success is logged; the token value itself is not written out.
                    Log.d(className, "FCM token received")
                }
            }
    }

    override fun onCreate() {
        // Must run first, because the try block reads prefUtils, which initialize assigns.
        initialize()
        try {
            NotificationHelper.createPinnedChannel(this)
            CoroutineUtils.setup(this)
            // Any exception from channel creation, setup or reminder scheduling is caught below,
            // so a failure here does not stop onCreate.
            NotificationHelper.schedulePrayerReminder(this, PrayerTimesCalculator.getUpcomingPrayers(prefUtils.getLastLatitude().toDouble(), prefUtils.getLastLongitude().toDouble()))

        } catch (e : Exception) {
            // Startup scheduling failures are logged and do not stop startup
            Log.e(className, "Prayer reminder scheduling failed at startup", e)
        }

        // The static PreferenceStore instance is read here, not the prefUtils field.
        val store = PreferenceStore.instance
        AppSettings.showTranslation.value = store.prefs.getBoolean("SHOW_TRANSLATION", true)

        val preferences = store.prefs
        // Each switch loads from the key its toggle saves under.
        AppSettings.autoScrollWithAudio.value = preferences.getBoolean("AUTO_SCROLL_WITH_AUDIO", true)


        AppSettings.quranPage.value = preferences.getBoolean("QURAN_PAGE", false)

        val themeCode = preferences.getInt("QURAN_THEME", 0)
        // A saved code is matched against each item's value; an unknown code such as 99 falls back
        // to EditionItem.DEFAULT.
        val savedTheme = EditionItem.values().firstOrNull { it.value == themeCode } ?: EditionItem.DEFAULT
        AppSettings.readerTheme.value = savedTheme

        // getString's result is typed nullable, so the elvis keeps the reciter key non-null.
        val reciterKey = preferences.getString("RECITER", "ar.alafasy") ?: "ar.alafasy"
        val initialReciter = EditionEntry.findById(reciterKey)
        AppSettings.reciter.value = initialReciter

        val edition = store.getReciterTranslation()
        AppSettings.edition.value = edition


        val playOrderCode = preferences.getInt("PLAY_ORDER", 0)
        // A stored code that matches no EndOfJuzAction value falls back to EndOfJuz.
        AppSettings.endOfJuzAction.value =
            EndOfJuzAction.values().firstOrNull { item ->
                item.value == playOrderCode
            } ?: EndOfJuzAction.EndOfJuz

        val code = preferences.getInt("REPEAT", 0)
        // Codes with no matching RepeatMode value fall back to RepeatSurah.
        val savedMode = RepeatMode.values().firstOrNull { it.value == code } ?: RepeatMode.RepeatSurah
        AppSettings.repeatMode.value = savedMode


        val code2 = preferences.getInt("PREV_NEXT", 0)
        AppSettings.navigationMode.value =
            NavigationMode.values().firstOrNull { it.value == code2 }
                ?: NavigationMode.PrevNextAyah

        AppSettings.keepScreenOn.value = preferences.getBoolean("KEEP_SCREEN_ON", true)
        // keepScreenOn and keepAwake read the same key, so both start with the same value.
        AppSettings.keepAwake.value = preferences.getBoolean("KEEP_SCREEN_ON", true)
        // With no saved sizes, the large and small text sizes start at 32 and 16.
        AppSettings.largeTextSize.value = preferences.getFloat("FONT_SIZE_AR", 32.0f)
        AppSettings.smallTextSize.value = preferences.getFloat("FONT_SIZE_TRANSLATION", 16.0f)
    }

}
