// Stand-in for the ad module's ad slot (one placement with its ad units); see
// app/ads/loaders/AdLoader.kt (never fills).
package app.ads3

import android.app.Activity
import android.util.Log
import app.ads.loaders.AdLoader

open class AdSlot(name: String) : AdLoader(name) {
    /** Whether this slot's full-screen ad is on screen: never, as no ad loads in this build. */
    fun isShowing(): Boolean = false

    /** Closes this slot's ad if one were on screen. */
    fun dismiss() {}

    /**
     * Shows the loaded rewarded ad and hands its reward to [onReward]. No ad ever loads here, so
     * nothing is shown and no reward comes.
     */
    fun show(activity: Activity, onReward: (Any?) -> Unit) {
        Log.i(TAG, "$name: no rewarded ad to show, no reward")
    }
}
