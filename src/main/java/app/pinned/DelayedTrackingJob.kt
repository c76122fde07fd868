/*
 * Waits 500 ms, then logs the owner's screen event and sets restored, skipping both if restored is
 * already true.
 */
package app.pinned

import kotlinx.coroutines.delay

class DelayedTrackingJob(val owner: BaseFragment) {
    suspend fun run() {
        delay(500)
        if (!owner.restored) {
            owner.trackEvent(owner.screenName)
            owner.restored = true
        }
    }
}
