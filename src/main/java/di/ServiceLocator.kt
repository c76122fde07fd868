package di

import app.ads.AdManager

/** The ad loaders the Quran settings reach by role. */
object ServiceLocator {
    /** The rewarded ad that unlocks an edition. */
    fun rewardedAdManager() = AdManager.getRewardedInterstitialLoader()
}
