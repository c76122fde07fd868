// Stand-in for the ad module's rewarded-interstitial loader: AdManager.rewardedInterstitialLoader
// holds an ad slot, which never fills (app/ads/loaders/AdLoader.kt).
package rewarded

typealias RewardedInterstitialLoader = app.ads3.AdSlot
