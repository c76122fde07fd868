/*
 * Loads a rewarded or rewarded interstitial ad for a slot by trying its units one after another on
 * the main dispatcher, all under the slot's delay as a timeout. Each load callback resumes the
 * suspended coroutine with an ad or null, and the first ad ends the loop. The outcome is then
 * written to the slot's rewardAd, loadTime and state.
 */
package app.ads3

import android.content.Context
import app.adcore.AdLogs
import app.ads2.AdStatus
import app.logging.LoggerHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

suspend fun initAd(adSlot: AdSlot, context: Context) =
    withContext(Dispatchers.Main) {
        val result = withTimeoutOrNull(adSlot.delay) {
            var result: RewardAd? = null
            // Try each unit in order until one of them delivers an ad
            for (adUnit in adSlot.units) {
                // Suspends until the unit settles. An inactive unit or a thrown exception resumes
                // null at once; otherwise the load callback resumes with the ad or null.
                result = suspendCancellableCoroutine<RewardAd?> { cont ->
                    try {
                        if (!adUnit.isActive) {
                            cont.resume(null)
                        } else {
                            val logger = LoggerHolder.logger
                            logger.tag(adSlot.tag)
                            logger.d("loading: ${AdLogs.describe(adUnit)}")
                            val adRequest = AdRequest.Builder().build()
                            when (adSlot.type) {
                                AdType.REWARDED -> RewardedAd.load(
                                    context,
                                    adUnit.adId,
                                    adRequest,
                                    RewardedAdCallback(
                                        adSlot,
                                        adUnit,
                                        cont,
                                        System.currentTimeMillis()
                                    )
                                )

                                AdType.REWARDED_INTERSTITIAL -> RewardedInterstitialAd.load(
                                    context,
                                    adUnit.adId,
                                    adRequest,
                                    RewardedInterstitialAdCallback(
                                        adSlot,
                                        adUnit,
                                        cont,
                                        System.currentTimeMillis()
                                    )
                                )
                            }
                        }
                        // If the timeout fires while this unit is still loading, the coroutine is
                        // cancelled and the unit's cancelActiveAd runs for this slot.
                        cont.invokeOnCancellation { adUnit.cancelActiveAd(adSlot) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        cont.resume(null)
                    }
                }
                    .also { if (it != null) return@withTimeoutOrNull it }
            }
            return@withTimeoutOrNull result
        }
        // Null means a timeout or that every unit was inactive or failed. Example: with unit A
        // inactive, B failed and C loaded, the slot gets SUCCESS with C's ad; a timeout during C
        // gives FAIL and leaves loadTime unchanged.
        when (result) {
            null -> {
                adSlot.rewardAd = null
                adSlot.state.value = AdStatus.FAIL
            }

            else -> {
                adSlot.rewardAd = result
                adSlot.loadTime = System.currentTimeMillis()
                adSlot.state.value = AdStatus.SUCCESS
            }
        }
        return@withContext
    }
