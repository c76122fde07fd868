package app.ads

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** A loaded native ad (the ad stand-in never loads one). */
typealias AdContent = com.google.android.gms.ads.nativead.NativeAd

/** What an ad slot shows while no ad is there. */
object AdPlaceholders {
    /** Nothing: the slot stays empty. */
    @JvmField val empty: @Composable BoxScope.() -> Unit = {}
}
