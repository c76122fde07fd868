/*
 * Holds a loaded ad of either kind; each load callback fills only one field.
 */
package app.ads3

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

data class RewardAd(
    val rewardedAd: RewardedAd? = null,
    val rewardedInterstitialAd: RewardedInterstitialAd? = null,
)
