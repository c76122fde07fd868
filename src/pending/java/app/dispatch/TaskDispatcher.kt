/*
 * Runs one of many small jobs, chosen by an integer type code, on a target and payload fixed at
 * construction. run() casts both values to the kinds the chosen branch expects and then either
 * forwards them to a static helper or does the work inline. A type code paired with objects of the
 * wrong kind fails with ClassCastException at the cast. Several branches check CrashShield first:
 * they skip the work when the class is already marked as crashing, and they report any Throwable
 * to CrashShield instead of letting it escape. Every code outside 0 to 28, including negative
 * ones, falls to the last branch.
 */
package app.dispatch

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import app.sort.PendingResult
import app.ui.helpers2.UiUtils
import bidding.TokenResult
import codeless.EventSender
import codeless.IndexingTask
import codeless.TreeIndexer
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.L_2
import com.facebook.w_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sdk.controller.v_2
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.google.BillingWrapper
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import app.util.AppUtils
import config.EventsConfig
import crashshield.CrashShield
import delivery.DeliveryPriority
import device.DeviceInfo
import eventfilter.EventBuffer
import reporting.ReportSender
import strictmode.PolicyViolation
import tracking.InputTracker
import transport.TransportEngine
import transport.TransportTarget
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets

/**
 * Utility class to handle the dispatching of two objects (task and data) together
 */
class TaskDispatcher(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    
    /**
     * Nothing is kept between runs except the shared static state that branches 5, 7, 8 and 16
     * read and change. Branches without a CrashShield guard let any exception leave run on
     * whatever thread executes it.
     */
    override fun run() {
        when (type) {
            0 -> {
                // The sink is cast to ResultSink and receives this result's key together with the
                // payload list, which is passed without a copy.
                val target = target as PendingResult
                (target.sink as ResultSink).deliver(target.key, payload as List<Any?>)
            }
            1 -> {
                val target = target as ReportSender
                try {
                    val holder = target.transportHolder
                    // The holder's transport target is turned into one with HIGHEST priority
                    // before the upload. Any Exception from that lookup or from the upload is
                    // swallowed so that the latch still counts down and a thread waiting on it can
                    // go on.
                    val priority = DeliveryPriority.HIGHEST
                    val transportTarget = (holder.b as TransportTarget).withPriority(priority)
                    TransportEngine.getInstance().uploader.upload(transportTarget, 1)
                } catch (e: Exception) {
                    // upload failures are ignored; the latch is released regardless
                }
                (payload as CountDownLatch).countDown()
            }
            2 -> {
                val target = target as LevelPlayNativeAd
                // The IronSourceError payload is forwarded with the ad to the static e method.
                LevelPlayNativeAd.e(target, payload as IronSourceError)
            }
            3 -> {
                val payload = payload as PolicyViolation
                val target = target as String
                val message =
                    "Policy violation with PENALTY_DEATH in $target"
                // The violation is logged at error level as the throwable and then rethrown. This
                // branch never returns normally, and the violation propagates out of run.
                Log.e("FragmentStrictMode", message, payload)
                throw payload
            }
            4 -> {
                val target = target as View
                val payload = payload as InputTracker
                // If InputTracker is already marked as crashing, the view is neither checked nor
                // tracked.
                if (CrashShield.isCrashing(InputTracker::class.java)) return
                try {
                    // Only EditText views are passed to track. Any other view is ignored without
                    // error.
                    if (target is EditText) {
                        payload.track((target as EditText?)!!)
                    }
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(InputTracker::class.java, th)
                }
            }
            5 -> {
                val events = payload as List<Any?>
                val target = target as Int
                // Here the target is an event type code. An ignored type ends the run at once. A
                // type that is in neither set also does nothing.
                if (EventBuffer.ignoredTypes.contains(
                        target
                    )
                ) return;
                if (EventBuffer.trackedTypes.contains(
                        target
                    )
                ) {
                    // For a tracked type, each batch is inserted at index 0, ahead of the events
                    // already buffered. Once five batches have been added, the next call clears
                    // the whole buffer, resets the count and drops its own batch. For example,
                    // with batchCount at 5 the buffer is emptied and set to 0, and the following
                    // call adds its batch and sets the count to 1.
                    if (EventBuffer.batchCount >= 5) {
                        EventBuffer.getEvents().clear()
                        EventBuffer.batchCount = 0
                        return
                    }
                    EventBuffer.getEvents().addAll(0, events)
                    EventBuffer.batchCount++
                }
            }
            6 -> {
                val target = target as String
                val payload = payload as Bundle
                if (CrashShield.isCrashing(EventSender::class.java)) return
                try {
                    // A new k_2 is built from w_2.a() and null, and its d method receives the
                    // bundle and the target string.
                    com.facebook.appevents.k_2(w_2.a(), null).d(payload, target)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(EventSender::class.java, th)
                }
            }
            7 -> {
                val target = target as TreeIndexer
                val payload = payload as IndexingTask
                if (CrashShield.isCrashing(TreeIndexer::class.java)) return
                try {
                    try {
                        // Any earlier timer is cancelled first, so at most one indexing schedule
                        // stays active for this indexer.
                        val timer = target.timer
                        if (timer != null) {
                            timer.cancel()
                        }
                        // Clearing the stored hash means that the next tree handled by branch 8
                        // cannot match it and is sent.
                        target.lastTreeHash = null
                        val timer2 = Timer()
                        // The task runs at once and then every 1000 ms on the new timer's own
                        // thread. The inner catch only logs an Exception. Other Throwables reach
                        // CrashShield.
                        timer2.scheduleAtFixedRate(payload, 0, 1000L);
                        target.timer = timer2;
                    } catch (th2: Exception) {
                        Log.e(TreeIndexer.TAG, "Error scheduling indexing job", th2)
                    }
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(TreeIndexer::class.java, th)
                }
            }
            8 -> {
                val target = target as String
                val payload = payload as TreeIndexer
                if (CrashShield.isCrashing(TreeIndexer::class.java)) return
                try {
                    val bytes = target.toByteArray(Charsets.UTF_8)
                    // The name MD5 and the tree string's UTF-8 bytes go to L_2.T. Its result is
                    // compared with the indexer's lastTreeHash. A null result never matches, so
                    // the request is always sent in that case.
                    val hash = L_2.T("MD5", bytes)
                    val n = com.facebook.b_2.n
                    val accessToken = AppUtils.getCurrentAccessToken()
                    // the tree is only sent again when its digest changed
                    if (hash != null && hash == payload.lastTreeHash) return
                    val str = TreeIndexer.TAG
                    // The request is built from the tree string, the current access token and
                    // w_2.b(). It is then handed to sendRequest together with the hash.
                    val graphRequest = UiUtils.newAppIndexingRequest(target, accessToken, w_2.b())
                    payload.sendRequest(graphRequest, hash)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(TreeIndexer::class.java, th)
                }
            }
            9 -> {
                val payload = payload as Long
                val target = target as AppLovinFullscreenActivity
                // Branches 9 to 15 have no guard. Each casts both values and passes them straight
                // to a static method: on the target's class, or on ImageViewUtils for the bitmap
                // in branch 14.
                AppLovinFullscreenActivity.b(target, payload)
            }
            10 -> {
                val target = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.o(target, payload as AppLovinAd)
            }
            11 -> {
                val target = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.a(target, payload as MotionEvent)
            }
            12 -> {
                val target = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.t(target, payload as WebView)
            }
            13 -> {
                val target = target as com.applovin.impl.sdk.nativeAd.b_2
                com.applovin.impl.sdk.nativeAd.b_2.e(target, payload as AppLovinNativeAdImpl)
            }
            14 -> {
                val target = target as ImageView
                ImageViewUtils.b(target, payload as Bitmap)
            }
            15 -> {
                val target = target as AppLovinAdapterAdViewListener
                AppLovinAdapterAdViewListener.a(target, payload as AppLovinAd)
            }
            16 -> {
                val payload = payload as com.facebook.appevents.e_2
                val target = target as com.facebook.appevents.b_2
                if (CrashShield.isCrashing(com.facebook.appevents.h_2::class.java)) return
                try {
                    val collection = com.facebook.appevents.h_2.a
                    // The event is added under the collection's lock to the state for this key. If
                    // there is no state for the key, the event is dropped without notice.
                    synchronized(collection) {
                        val state = collection.getState(target)
                        state?.a(payload)
                    }
                    val behavior = EventsConfig.getFlushBehavior()
                    // Unless flushing is EXPLICIT_ONLY, the buffered events are counted across
                    // every state in the map. Each state is counted under its own lock, and states
                    // that CrashShield marks as crashing are skipped.
                    if (behavior != com.facebook.appevents.j_2.EXPLICIT_ONLY) {
                        val collection2 = com.facebook.appevents.h_2.a
                        var size = 0
                        synchronized(collection2) {
                            val iterator = (collection2.stateMap as HashMap<*, *>).values.iterator()
                            while (iterator.hasNext()) {
                                val state = iterator.next() as com.facebook.appevents.r_2
                                synchronized(state) {
                                    if (!CrashShield.isCrashing(state)) {
                                        try {
                                            size += state.c.size
                                        } catch (th2: Throwable) {
                                            CrashShield.handleThrowable(state, th2)
                                        }
                                    }
                                }
                            }
                        }
                        // The threshold is strict: a total of 101 calls h_2.d with EVENT_THRESHOLD
                        // and returns without scheduling, while a total of exactly 100 falls
                        // through to the timed path.
                        if (size > 100) {
                            com.facebook.appevents.h_2.d(com.facebook.appevents.n_2.EVENT_THRESHOLD)
                            return
                        }
                    }
                    // The 15-second task is scheduled only when none is stored in h_2.c, so
                    // repeated events do not stack timers. This check also runs when flushing is
                    // EXPLICIT_ONLY.
                    if (com.facebook.appevents.h_2.c == null) {
                        com.facebook.appevents.h_2.c = com.facebook.appevents.h_2.b.schedule(
                            com.facebook.appevents.h_2.d,
                            15,
                            TimeUnit.SECONDS
                        )
                    }
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(com.facebook.appevents.h_2::class.java, th)
                }
            }
            17 -> {
                val payload = payload as com.facebook.appevents.r_2
                val target = target as com.facebook.appevents.b_2
                if (CrashShield.isCrashing(com.facebook.appevents.h_2::class.java)) return
                try {
                    // The state payload and the key are forwarded to i_2.M. A failure there goes
                    // to CrashShield under h_2, not under i_2.
                    com.facebook.appevents.i_2.M(target, payload)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(com.facebook.appevents.h_2::class.java, th)
                }
            }
            18 -> {
                val payload = payload as TaskCompletionSource<Any?>
                val target = target as com.google.firebase.messaging.p_2
                try {
                    // The completion source gets either the value of target.a() or the Exception
                    // it throws. Errors that are not Exceptions are not caught and leave the
                    // source incomplete.
                    payload.setResult(target.a())
                } catch (e: Exception) {
                    payload.setException(e)
                }
            }
            19 -> {
                val payload = payload as CountDownLatch
                val target = target as Runnable
                // The runnable and the latch are passed together to the thread manager's static b
                // method.
                IronSourceThreadManager.b(target, payload)
            }
            20 -> {
                val target = target as v_2
                // Branches 20 to 28 are unguarded one-line forwards, each passing the cast target
                // and payload to a single static method.
                v_2.i(target, payload as String)
            }
            21 -> {
                val target = target as v_2.r_2
                v_2.r_2.a(target, payload as String)
            }
            22 -> {
                val target = target as Function1<PurchasesError, Unit>
                // The callback function and the PurchasesError go to BillingWrapper.f.
                BillingWrapper.f(target, payload as PurchasesError)
            }
            23 -> {
                val target = target as BannerAdImpl
                // The error reaches the banner through the static e method of the generated
                // adPlayCallback class.
                `BannerAdImpl$adPlayCallback$1`.e(target, payload as VungleError)
            }
            24 -> {
                val target = target as VungleInitializer
                VungleInitializer.a(target, payload as VungleError)
            }
            25 -> {
                val target = target as BidTokenCallback
                // The callback and the TokenResult go to VungleInternal.a.
                VungleInternal.a(target, payload as TokenResult)
            }
            26 -> {
                val target = target as BaseAdLoader
                // The loader and the finished DownloadRequest go to the static b method of the
                // asset download listener class.
                `BaseAdLoader$assetDownloadListener$1`.b(target, payload as DownloadRequest)
            }
            27 -> {
                val target = target as TpatSender
                TpatSender.a(target, payload as String)
            }
            28 -> {
                val target = target as AndroidPlatform
                // The platform and the DeviceInfo payload go to AndroidPlatform.a.
                AndroidPlatform.a(target, payload as DeviceInfo)
            }
            else -> {
                // Because this is the else branch, every unlisted type code ends here. Any wrong
                // code therefore fails at these casts unless its target happens to be an
                // UnclosedAdDetector and its payload a String.
                val payload = payload as String
                val target = target as UnclosedAdDetector
                UnclosedAdDetector.c(target, payload)
            }
        }
    }
}
