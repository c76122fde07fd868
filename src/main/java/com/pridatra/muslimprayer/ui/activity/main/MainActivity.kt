/*
 * Runs the main screen. It sets up view models through the same retained-holder and
 * injecting-factory pattern as the lock screen, resets daily and per-launch counters in shared
 * preferences, starts an ads consent check, and starts location updates when permission is already
 * held. onCreate must call setupViewModel first, because that method performs the framework
 * onCreate. After that come the preference writes, the consent request and location setup, in that
 * order. Location values are collected only while the activity is at least STARTED. onDestroy runs
 * the framework onDestroy through clearViewModelExtras before it logs.
 */
package com.pridatra.muslimprayer.ui.activity.main

import ads.AdsConsentManager

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import base.LocationAwareActivity

import com.facebook.appevents.g_2
import com.facebook.appevents.m
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.u_2

import component.ComponentManager
import component.RetainedViewModel

import coroutines.CoroutineLauncher

import di.ComponentBundle
import di.ViewModelHolder

import factory.FactoryEntryPoint
import factory.InjectingViewModelFactory
import factory.RetainedViewModelFactory

import flows.CollectBlock
import flows.FlowOperators

import graph.ActivityComponentImpl

import host.HostActivity

import inject.ComponentSource

import java.time.LocalDate

import keys.ViewModelKeys

import listeners.ConsentCallback

import app.location.LocationTracker

import logging.Logger

import mainmodel.MainViewModel

import app.location2.LocationUpdater
import mainscreen.MainInjector

import provider.ViewModelResolver

import startup.ActivityTask

import storage.StorageDefaults

import tasks.AppTask

import viewmodel.MutableExtras

class MainActivity : LocationAwareActivity(), ComponentSource {

    var viewModelHolder: ViewModelHolder? = null

    private val componentManagerLock = Any()
    /**
     * Makes the consent request run once per activity instance. The flag is not saved, so a
     * recreated activity requests consent again.
     */
    private var firstRunDone = false
    private var injected = false
    /**
     * Holds the Lazy itself rather than delegating to it, so callers read viewModel.value. The
     * instance is built by defaultViewModelProviderFactory the first time it is read.
     */
    val viewModel = viewModels<MainViewModel>()
    @Volatile
    private var componentManager: ComponentManager? = null
    /**
     * Double-checked locking: the volatile field and componentManagerLock ensure only one
     * ComponentManager is created.
     */
    private fun getComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }
    init {
        addOnContextAvailableListener(MainInjector(this, 0))
    }
    /**
     * Has the same contract as in the lock screen: it is called once from onCreate, and holder
     * extras are set only while null.
     */
    fun setupViewModel(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentSource) {
            val retainedManager = getComponentManager().owner as ComponentManager
            val owner = retainedManager.activity
            val factory = RetainedViewModelFactory(retainedManager.owner as HostActivity, 1)
            val viewModelProvider =
                ViewModelResolver(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
            val modelClass = RetainedViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val holder = (viewModelProvider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
            ) as RetainedViewModel).holder
            viewModelHolder = holder
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras as MutableExtras
            }
        }
    }

    fun clearViewModelExtras()
    {
        super.onDestroy()
        viewModelHolder?.extras = null
    }


    /**
     * Gives the viewModels delegate an InjectingViewModelFactory built from the default factory
     * plus the component's keys and bundle.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val dependencies = (g_2.y(
            this, FactoryEntryPoint::class.java
        ) as ActivityComponentImpl).factoryDependencies()
        val builder = dependencies.secondary as ComponentBundle
        val keys = dependencies.primary as ViewModelKeys
        return InjectingViewModelFactory(keys, defaultFactory, builder)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupViewModel(savedInstanceState)
        // These four flags are overwritten on every launch whatever they held before:
        // shownFirstIAP becomes false and the other three become true.
        val preferences = appPreferences()
        val sharedPreferences = preferences.prefs
        sharedPreferences.edit()?.putBoolean("shownFirstIAP", false)?.apply()
        sharedPreferences.edit()?.putBoolean("FIRST_REQUEST_NOTIFY", true)?.apply()
        sharedPreferences.edit()?.putBoolean("FIRST_REQUEST_LOCATION", true)?.apply()
        sharedPreferences.edit()?.putBoolean("showPermissionToday", true)?.apply()
        // LAST_DAY stores an epoch day, the count of days since 1970-01-01. Its default of 0 never
        // equals today, so the first launch always takes the reset branch. For example, a stored
        // 19800 against today's 19801 clears read chapters, empties the recent azkar name, sets
        // its id to -1, zeroes the IAP counter and re-arms the two permission prompts.
        val lastDay = sharedPreferences.getLong("LAST_DAY", 0L)
        StorageDefaults.VALUE
        val currentDay = LocalDate.now().toEpochDay()
        if (lastDay != currentDay) {
            preferences.setReadChapters(mutableSetOf())
            val today = LocalDate.now().toEpochDay()
            sharedPreferences.edit()?.putLong("LAST_DAY", today)?.apply()
            preferences.setRecentAzkar("")
            preferences.setRecentAzkarId(-1f)
            sharedPreferences.edit()?.putBoolean("isFirstRequestDisplayOverApp", true)?.apply()
            sharedPreferences.edit()?.putBoolean("isFirstRequestFullScreenIndent", true)?.apply()
            // Reset to 0 here and raised by one further down, so the first launch of a new day
            // stores 1.
            sharedPreferences.edit()?.putInt("countShowIAPFull", 0)?.apply()
            preferences.setFirstShowRatingHome(false)
        }
        // The tasbih counters are zeroed on every launch, not only on a new day.
        preferences.setTasbihCount(0)
        preferences.setTasbihCountRound(0)

        // The atomic flag is cleared on each onCreate. The getAndSet(true) below then lets
        // canRequestAdsState be set to true at most once after each clear.
        val adsRequested = AdsConsentManager.adsRequested
        adsRequested.getAndSet(false)

        if (!firstRunDone) {
            val consentManager = AdsConsentManager.INSTANCE
            val logTree = Logger.TREE
            logTree.tag("AdsConsentManager")
            logTree.log(
                "requestUMP enableDebug: %s, resetData: %s",
                false,
                false
            )
            val build =
                ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(consentManager.context)
            consentManager.consentInformation = consentInformation
            // In the UMP API the third argument is the success listener and the fourth is the
            // failure listener. The request finishes asynchronously, so the canRequestAds check
            // right after it reads consent that was already stored.
            consentInformation?.requestConsentInfoUpdate(
                this, build, u_2(4, this, consentManager),
                ConsentCallback(consentManager, 9)
            )
            val currentInformation = consentManager.consentInformation
            if (currentInformation != null && currentInformation.canRequestAds() && !adsRequested.getAndSet(true)) {
                consentManager.canRequestAdsState.value = true
            }
            firstRunDone = true

        }
        m.P(AppTask(15))
        val iapPreferences = appPreferences()
        // Counted after the possible daily reset, so the third launch of a day stores 3.
        val iapShowCount = iapPreferences.prefs.getInt("countShowIAPFull", 0) + 1
        iapPreferences.prefs.edit()?.putInt("countShowIAPFull", iapShowCount)?.apply()

        val openPreferences = appPreferences()
        // Starts at -1 when the key has never been written, so the first launch stores 0 and the
        // value equals the number of earlier launches.
        val numberOfAppOpening = openPreferences.prefs.getInt("KEY_OPEN_APP_COUNT", -1)


        openPreferences.prefs.edit()?.putInt("KEY_OPEN_APP_COUNT", numberOfAppOpening + 1)?.apply()


        // Runs only when permission is already held. FIRST_REQUEST_LOCATION, set to true above, is
        // then cleared.
        if (hasLocationPermission()){

            requestLocationUpdates()
            appPreferences().prefs.edit()?.putBoolean("FIRST_REQUEST_LOCATION", false)?.apply()
        }
        m.P(ActivityTask(this, 2))
    }
    /**
     * Each call builds a new LocationTracker and launches its own collector in lifecycleScope,
     * which is cancelled when the activity is destroyed. flowWithLifecycle stops collecting the
     * upstream when the activity drops below STARTED and starts again when it returns to STARTED.
     * Every location it emits is passed to LocationUpdater.
     */
    fun requestLocationUpdates() {
        val logTree = Logger.TREE
        logTree.tag(screenTag)
        logTree.log("locationChangeUpdate: ")
        val locationFlow = LocationTracker(this, lifecycleScope).locations
        val updates = FlowOperators.onEachValue(
            locationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED),
            LocationUpdater(
                this@MainActivity
            )
        )
        CoroutineLauncher.launchDefault(lifecycleScope, null, null, CollectBlock(updates, null), 3)
    }
    /**
     * Starts the same updates that onCreate starts when permission is already held.
     */
    fun onLocationPermissionGranted() {
        requestLocationUpdates()
    }

    /**
     * clearViewModelExtras performs the framework onDestroy, so it has to stay first.
     */
    override fun onDestroy() {
        clearViewModelExtras()
        val logTree = Logger.TREE
        logTree.tag(screenTag)
        logTree.log("onDestroy: ")
    }
}
