// Stand-in for the ad module's ad loaders (interstitial, app-open, native, rewarded...). The module's
// loader classes are not in the first commit and ads are not rebuilt: a load never fills (the state
// goes to FAIL and the log says so), and every "show" call completes at once on the no-ad path, so
// the screens that wait for an ad carry on.
package app.ads.loaders

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads2.AdStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class AdLoader(val name: String) {

    private val status = MutableStateFlow(AdStatus.NONE)

    /** The load status: NONE until a load is asked for, then FAIL (no ad ever loads). */
    val state: StateFlow<AdStatus> = status.asStateFlow()

    /** Called by the paywall variant of a loader when a purchase replaces the ad; never by this one. */
    var onPurchase: (() -> Unit)? = null

    var enabled = true

    fun load(context: Context?) {
        Log.i(TAG, "$name: no fill, ads never load in this build")
        status.value = AdStatus.FAIL
    }

    fun init(context: Context) = load(context)

    fun initialize(context: Context) = load(context)

    fun preload(context: Context?) = load(context)

    fun prepare(context: Any?) = load(context as? Context)

    fun isReady(): Boolean = false

    fun status(): AdStatus = status.value

    fun invalidate() {
        status.value = AdStatus.NONE
    }

    fun onDestroy() = invalidate()

    fun destroy() = invalidate()

    /** Shows an interstitial if one were loaded; with none, goes straight on with [onDone]. */
    fun show(activity: Activity?, allowed: Boolean, onDone: () -> Unit) {
        Log.i(TAG, "$name: no ad to show, continuing")
        onDone()
    }

    fun showAd(activity: Activity?, allowed: Boolean, onDone: () -> Unit) = show(activity, allowed, onDone)

    /** Shows the ad if one were loaded; with none, reports the failure path ([onFailed]). */
    fun showAd(activity: Activity?, onClosed: () -> Unit, onFailed: () -> Unit, onSkipped: () -> Unit) {
        Log.i(TAG, "$name: no ad to show, continuing")
        onFailed()
    }

    companion object {
        const val TAG = "PandaAds"
    }
}
