package app.adcontrol

import ads.AdsConsentManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads2.AdsManager
import app.appopen.AppOpenAdManager
import app.appopen.FullScreenAdCallback
import app.appopen.preloadAd
import app.pinned.MiscActionRunner
import app.sort.PandaAdsConfig
import com.facebook.internal.L_2
import config.AdIds
import config.Constants
import kotlinx.coroutines.launch

/**
 * Decides whether ads may be requested: only once the user's consent allows it (the consent
 * manager's state, set from the consent check in MainActivity). It also shows the app-open ad when
 * the app comes back from the background.
 */
class AdController(val application: Application, val config: PandaAdsConfig) {

    fun isAdAllowed(): Boolean = AdsConsentManager.INSTANCE.canRequestAdsState.value

    /**
     * The app-open ad's manager (MiscActionRunner kind 5). The code keeps its unit id encoded and it
     * is not decoded here, so it has no unit and every load ends with no ad.
     */
    val appOpenAdManager: AppOpenAdManager by lazy { MiscActionRunner(Constants(AdIds(null)), 5).invoke() as AppOpenAdManager }

    init {
        // The app makes two controllers (AdsManager's and App's); only the first one watches.
        if (watched !== application) {
            watched = application
            application.registerActivityLifecycleCallbacks(ForegroundWatcher())
        }
    }

    /**
     * Back from the background on [activity]: a return the app caused itself (a permission or
     * settings page, flag g) is let pass once; otherwise, while a resume ad is allowed (flag d) on
     * one of the config's activities and ads may be shown, the app-open ad is loaded and shown.
     * With no ad the screen simply goes on.
     */
    fun onForeground(activity: Activity) {
        val flags = L_2.L()
        if (flags.g) {
            flags.g = false
            return
        }
        if (!flags.d || activity.javaClass !in config.activityClasses || !AdsManager.instance.canShowAds()) return
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            val manager = appOpenAdManager
            preloadAd(manager, activity)
            val ad = manager.loadedAd ?: return@launch
            manager.loadedAd = null
            ad.fullScreenContentCallback = FullScreenAdCallback({}, { flags.f = false }, manager, { flags.f = false }, {}, { flags.f = true })
            ad.show(activity)
        }
    }

    /** Counts started activities: a start from none, after the app had gone to the background, is a return. */
    private inner class ForegroundWatcher : Application.ActivityLifecycleCallbacks {
        private var started = 0
        private var backgrounded = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && backgrounded) {
                backgrounded = false
                onForeground(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) backgrounded = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        lateinit var instance: AdController
        private var watched: Application? = null
    }
}
