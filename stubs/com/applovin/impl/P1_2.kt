// Stand-in for a runnable of the ad SDK's internals (posted on the root view while an ad is shown).
// Ads are not rebuilt, so it only asks the view to draw again.
package com.applovin.impl

import android.view.View

class P1_2(private val view: View, private val delayMs: Long, private val kind: Int) : Runnable {
    override fun run() {
        view.invalidate()
    }
}
