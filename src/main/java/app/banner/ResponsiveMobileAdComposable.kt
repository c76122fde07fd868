package app.banner

import androidx.compose.runtime.Composable

/**
 * The collapsible banner-ad slot. The ads SDK is not part of this build and no ad ever loads, so the
 * slot takes no room and the screen lays out as it does without an ad.
 */
@Composable
fun ResponsiveMobileAdComposable(adUnitId: String, adName: String, config: Any?) {
}
