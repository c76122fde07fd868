/*
 * Declares a view helper whose subclasses supply pivots, transition names, visibility checks,
 * measuring, layout direction and scrolling. Its open fallbacks probe a platform method or a
 * hidden View field once and record the outcome in shared flags, so later calls skip the failed
 * path. The companion adds static helpers: rebuilding a reflected function from Kotlin metadata,
 * hosting a Compose view in a map view, posting gzip JSON with manual redirects, checking a
 * billing purchases bundle, and composable helpers that keep state in the composer's
 * remembered-value slots, whose read order must stay fixed between compositions.
 */
package app.util4

import app.actions.ActionLambda
import actions.ScrollAction
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import ayah.AyahRowRestart
import billing.BillingResults
import billing.ResultInfo
import buttons.OnboardingButtons
import callbacks.BannerContent
import cct.ResponseParser
import com.applovin.impl.Z0_2
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.maps.MapView
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import composition.LottieCompositionData
import derived.PreferenceSelector
import descriptors.ProtoMessage
import deserialize.FunctionLoaders
import encoders.EncodingException
import encoding.JsonEncoderConfig
import encoding.JsonObjectEncoder
import errors.MissingFieldsError
import font.FontWeights
import fontsettings.FontSettings
import functions.BackendHolder
import geometry.Bounds
import geometry.MutableBounds
import geometry.PackedOffsets
import graphics.BrushCache
import graphics.ColorSet
import graphics.ColorUtils
import graphics.ColorValue
import graphics.OutlineShape
import graphics.SolidBrush
import app.ui.helpers.UiHelpers
import insets.InsetsPadding
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Field
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.UnknownHostException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import lambda.ComposableLambdas
import lambdas.ClickLambda
import layout.Arrangements
import layout.BoxLayoutHelper
import layout.BoxPolicies
import layout.CardScope
import layout.RowPolicies
import layout.RowScopeHelper
import lazylist.LazyListStates
import locale.LocaleWrapper
import locals.AppLocalValue
import locals.AppLocals
import lottie.AnimateEffect
import lottie.LottieAnimatable
import lottie.RestartMode
import app.map.listeners.ComposeHostView
import app.map.listeners.ViewCompositionRunnable
import app.lambda2.TextComposables
import measure.ContentScales
import metadata.BitDecoder
import metadata.MetadataVersionInfo
import metadata.NameResolverUtils
import node.NodeSetters
import numerals.FloatStateUpdater
import numerals.Numerals
import onboarding.OnboardingPageRestart
import onboarding.OnboardingPageType
import onboarding.OnboardingRestart
import onboarding.PageCountProvider
import onboarding.PageGraphicsLayer
import onboarding.PagerAutoScroll
import onboarding.PagerContent
import pager.PagerState
import pager.PagerStates
import painter.CachedPainter
import platform.ComposeContentView
import platform.PlatformLocals
import preferences.PreferenceStore
import prefmodel.PreferenceValue
import proto.ClassProtoBuilder
import protobuf.CodedInputStream
import protobuf.InvalidProtocolException
import protobuf.ParsedMessage
import provider.ViewUtilsProvider
import purchases.PurchaseCheckResult
import quran.AyahChangeEffect
import quran.AyahColorSelector
import quran.QuranPlayback
import quran.SurahChangeEffect
import quran.SurahListRestart
import quran.SurahScrollHandler
import reflection.LocalContainer
import reflection.ReflectedFunction
import reflection.ReflectionUtils
import retry.RedirectPolicy
import runtime.ComposeFunctions
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.CompositionContext
import runtime.DerivedValue
import runtime.FlagState
import runtime.IntStateHolder
import runtime.MutableFloatState
import runtime.ScopeHolder
import settings.MenuDividers
import settings.MenuItemContent
import settings.MenuItemRestart
import settings.MenuScreenRestart
import settings.RowClick
import style.TextAlignment
import app.navdeeplink.CoroutineUtils
import app.navdeeplink.TypeTableProvider
import text.AnnotatedBuilder
import text.SpanStyleSpec
import text.TextStyleSpec
import app.theme.AppColors
import app.theme.AppTypography
import theme.ImageStyles
import transition.TransitionAlphaApi
import transport.HttpRequest
import transport.HttpResponse
import transport.TransportConfig
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import unit.ScreenDensity
import app.ui.helpers2.CardComposables
import widgets.LocalValueContent

/**
 * Subclasses supply the abstract view operations. The open ones here fall back when a platform
 * method or hidden field is missing.
 *//**
 * Library code that was compiled into ViewUtilsBase and that nothing in the app calls. It stays out of the
 * build (see README); the app functions of ViewUtilsBase are in src/main.
 */
abstract class ViewUtilsBaseLibraryParts : ViewUtilsProvider {

    /**
     * Contract for subclasses; no method in this class calls any of the abstract members itself.
     */
    abstract fun setPivot(view: View, pivotX: Float, pivotY: Float)

    abstract fun setTransitionName(transitionName: String)

    /**
     * The transition-alpha call is tried first. The first NoSuchMethodError clears
     * sTransitionAlphaSupported, so later calls go straight to View.alpha without throwing again.
     */
    open fun setAlpha(view: View, alpha: Float) {
        if (sTransitionAlphaSupported) {
            try {
                TransitionAlphaApi.setTransitionAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                sTransitionAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    /**
     * View.mViewFlags is looked up by reflection only once. sViewFlagsFetched is set even when the
     * lookup fails, so a missing field is not searched again and every later call does nothing.
     */
    open fun setViewFlags(view: View, viewFlags: Int) {
        if (!sViewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            sViewFlagsFetched = true
        }
        val field = sViewFlagsField
        if (field != null) {
            try {
                val current = field.getInt(view)
                // Bits 0xc of the current flags are cleared before viewFlags is OR-ed in. For
                // example, current 0b1101 with viewFlags 0b0100 gives 0b0101. Any other bits set
                // in viewFlags are OR-ed in as well.
                field.setInt(view, viewFlags or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    abstract fun isItemVisible(position: Int, view: View): Boolean

    abstract fun getMeasuredHeightFor(size: Int, view: View): Int

    abstract fun getMeasuredWidthFor(size: Int, view: View): Int

    /**
     * Uses the same one-time fallback as setAlpha: after the first NoSuchMethodError, it reads
     * View.alpha.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (sTransitionAlphaSupported) {
            try {
                return TransitionAlphaApi.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                sTransitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Defaults for subclasses: a baseline offset of 0, transition type 0, and no work on
     * recycling.
     */
    open fun getBaselineOffset(view: View): Int {
        return 0
    }

    open fun getTransitionType(): Int {
        return 0
    }

    open fun onItemViewRecycled(position: Int, view: View) {
    }

    abstract fun setLayoutDirection(layoutDirection: Int)

    abstract fun setScrollPosition(view: View, x: Int, y: Int)


    companion object {
        // Shared static slots for a brush, a colour set and a painter. No method in this class
        // reads or writes them.
        @JvmField
        var sCachedBrush: BrushCache? = null

        @JvmField
        var sCachedColorSet: ColorSet? = null

        @JvmField
        var sCachedPainter: CachedPainter? = null

        /** Rebuilds the reflected function from the Kotlin metadata of a lambda class. */
        @JvmStatic
        fun reflectFunction(function: FunctionBase<*>): ReflectedFunction? {
            // A class without @Metadata, or with an empty d1, yields null instead of an exception.
            val metadata = function.javaClass.getAnnotation(Metadata::class.java) ?: return null
            val data = metadata.d1.takeIf { it.isNotEmpty() } ?: return null
            val strings = metadata.d2
            // The decoded bytes feed a single stream that first yields the string table and then
            // the message, so these reads must keep this order.
            val bytes = BitDecoder.decodeBytes(data)
            val input = ByteArrayInputStream(bytes)
            val nameResolver = NameResolverUtils.readNameResolver(input, strings)
            val parser = ClassProtoBuilder.parser
            val registry = NameResolverUtils.extensionRegistry
            val codedInput = CodedInputStream(input)
            val message = parser.parsePartialFrom(codedInput, registry) as ParsedMessage
            try {
                // Checks that the message ended at a tag boundary. On failure, the partly parsed
                // message is attached to the exception before it is rethrown.
                codedInput.checkLastTagWas(0)
            } catch (e: InvalidProtocolException) {
                e.unfinishedMessage = message
                throw e
            }
            // A message missing required fields is rejected with InvalidProtocolException, again
            // carrying the partial message.
            if (!message.isInitialized) {
                val errorMessage = MissingFieldsError(2).message
                val exception = InvalidProtocolException(errorMessage)
                exception.unfinishedMessage = message
                throw exception
            }
            val functionProto = message as ClassProtoBuilder
            // Bit 8 of metadata.xi is passed as a flag next to the metadata version.
            val version = MetadataVersionInfo(metadata.mv, (metadata.xi and 8) != 0)
            val functionClass = function.javaClass
            val typeTable = functionProto.typeTable
            val descriptor = ReflectionUtils.deserializeToDescriptor(
                functionClass,
                functionProto,
                nameResolver,
                TypeTableProvider(typeTable),
                version,
                FunctionLoaders.loadFunction
            ) as ProtoMessage
            return ReflectedFunction(LocalContainer.instance, descriptor)
        }

        // One host view per map is found by a fixed id and created and added on first use. Each
        // call adds view to that host, links its composition to parentContext, and schedules a
        // ViewCompositionRunnable.
        @JvmStatic
        fun attachToMapView(mapView: MapView, view: ComposeContentView, parentContext: CompositionContext) {
            var hostView: ComposeHostView? = mapView.findViewById(2131362201)
            if (hostView == null) {
                val context = mapView.context
                hostView = ComposeHostView(context)
                hostView.id = 2131362201
                mapView.addView(hostView)
            }
            hostView.addView(view)
            // The parent context is set before the runnable is scheduled, so it is already present
            // when the runnable runs.
            view.setParentCompositionContext(parentContext)
            scheduling.ViewTasks.schedule(ViewCompositionRunnable(hostView, view), null)
        }

        /** Posts the request and follows up to five redirects. */
        @JvmStatic
        @Throws(IOException::class)
        fun sendWithRedirects(
            initialRequest: HttpRequest,
            holder: BackendHolder,
            redirectPolicy: RedirectPolicy
        ): HttpResponse {
            // Each redirect decrements attempts, so at most five requests are sent in all. If the
            // fifth one still answers with a redirect, that redirect response is returned.
            var attempts = 5
            var request = initialRequest
            var response: HttpResponse
            do {
                val backend = holder.backend as TransportConfig
                val url = request.url
                val requestTag = "TRuntime.".plus("CctTransportBackend")
                if (Log.isLoggable(requestTag, 4)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 s, while the read timeout comes from the
                // backend config.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are handled by the loop itself, which resends the same body and api
                // key to the Location URL.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Write failures become synthetic responses: connection failures give 500, and
                // encoding or other I/O errors give 400. Null means the body was sent.
                // ConnectException and UnknownHostException extend IOException, so their catches
                // must stay above it.
                val failedResponse: HttpResponse? = try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val dataEncoder = backend.dataEncoder
                            val body = request.requestBody
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            val jsonConfig = dataEncoder.jsonConfig as JsonEncoderConfig
                            val encoder = JsonObjectEncoder(
                                writer,
                                jsonConfig.objectEncoders,
                                jsonConfig.valueEncoders,
                                jsonConfig.fallbackEncoder,
                                jsonConfig.ignoreNullValues
                            )
                            encoder.add(body)
                            // The encoder is closed and the writer flushed first. Leaving the GZIP
                            // use block then closes that stream, which writes the gzip trailer.
                            encoder.close()
                            encoder.writer.flush()
                        }
                    }
                    null
                } catch (e: ConnectException) {
                    com.facebook.appevents.m.w("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    com.facebook.appevents.m.w("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    com.facebook.appevents.m.w("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    com.facebook.appevents.m.w("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    HttpResponse(400, null, 0L)
                }
                response = if (failedResponse != null) {
                    failedResponse
                } else {
                    val responseCode = connection.responseCode
                    val statusTag = "TRuntime.".plus("CctTransportBackend")
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode))
                    }
                    com.facebook.appevents.m.v(
                        "CctTransportBackend", "Content-Type: %s",
                        connection.getHeaderField("Content-Type")
                    )
                    com.facebook.appevents.m.v(
                        "CctTransportBackend", "Content-Encoding: %s",
                        connection.getHeaderField("Content-Encoding")
                    )
                    // 301, 302 and 307 return a response carrying the Location URL. Any other
                    // non-200 code keeps only the code. A 200 parses the body for
                    // nextRequestWaitMillis.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            HttpResponse(responseCode, null, 0L)
                        } else {
                            connection.inputStream.use { inputStream ->
                                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                                    GZIPInputStream(inputStream)
                                } else {
                                    inputStream
                                }
                                stream.use { responseStream ->
                                    val reader = InputStreamReader(responseStream)
                                    val waitMillis = ResponseParser.parse(BufferedReader(reader)).nextRequestWaitMillis
                                    HttpResponse(responseCode, null, waitMillis)
                                }
                            }
                        }
                    } else {
                        val headerField = connection.getHeaderField("Location")
                        HttpResponse(responseCode, URL(headerField), 0L)
                    }
                }
                val redirectUrl = response.redirectUrl as URL?
                val nextRequest = if (redirectUrl != null) {
                    com.facebook.appevents.m.v("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                    HttpRequest(redirectUrl, request.requestBody, request.apiKey)
                } else {
                    null
                }
                // A response without a redirect URL ends the loop at once, whatever its status
                // code.
                if (nextRequest == null) {
                    return response
                }
                request = nextRequest
                attempts--
            } while (attempts >= 1)
            return response
        }

        @JvmStatic
        fun applyLocales(configuration: Configuration, locales: LocaleWrapper) {
            // Configuration.setLocales exists from API 24, so a caller must be on that level or
            // higher.
            configuration.setLocales(locales.impl.localeList)
        }

        @JvmStatic
        fun shrinkSize(v: Long, amount: Float): Long {
            return com.facebook.appevents.g_2.a(
                Math.max(0.0f, PackedOffsets.x(v) - amount),
                Math.max(0.0f, PackedOffsets.y(v) - amount)
            )
        }

        @JvmStatic
        fun rememberFloatState(initialValue: Float, composer: Composer): MutableFloatState {
            val composerImpl = composer as ComposerImpl
            var rememberedState = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedState === empty) {
                rememberedState = ComposeFunctions.mutableFloatStateOf(initialValue)
                composerImpl.updateRememberedValue(rememberedState)
            }
            val floatState = rememberedState as MutableFloatState
            val changed = composerImpl.changed(initialValue)
            // This second rememberedValue read uses the next slot. The two reads must keep this
            // order between compositions.
            var updater = composerImpl.rememberedValue()
            if (changed || updater === empty) {
                updater = FloatStateUpdater(initialValue, floatState, null)
                composerImpl.updateRememberedValue(updater)
            }
            ComposeFunctions.launchedEffect(composerImpl, initialValue, updater as Function2<*, *, *>)
            return floatState
        }

        @JvmStatic
        fun convertBounds(rect: MutableBounds): Bounds {
            return Bounds(rect.left, rect.top, rect.right, rect.bottom)
        }

        @JvmStatic
        fun checkPurchasesBundle(bundle: Bundle?, operation: String): PurchaseCheckResult {
            val internalError = BillingResults.internalError
            if (bundle == null) {
                zze.zzl("BillingClient", operation + " got null owned items list")
                return PurchaseCheckResult(internalError, 54, 10)
            }
            val responseCode = zze.zzb(bundle, "BillingClient")
            val debugMessage = zze.zzh(bundle, "BillingClient")
            val builder = ResultInfo.newBuilder()
            builder.responseCode = responseCode
            builder.debugMessage = debugMessage
            val result = builder.build()
            // A non-zero code returns the service's own code and debug message instead of
            // internalError.
            if (responseCode != 0) {
                zze.zzl("BillingClient", "$operation failed. Response code: $responseCode")
                return PurchaseCheckResult(result, 23, 10)
            }
            // All three keys must be present. A key that is present but yields no list is then
            // reported separately.
            if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST") &&
                bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
            ) {
                val skuList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                val purchaseList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                val signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                if (skuList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $operation contains null SKUs list.")
                    return PurchaseCheckResult(internalError, 56, 10)
                }
                if (purchaseList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $operation contains null purchases list.")
                    return PurchaseCheckResult(internalError, 57, 10)
                }
                if (signatureList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $operation contains null signatures list.")
                    return PurchaseCheckResult(internalError, 58, 10)
                }
                // Only presence is checked; list lengths and contents are not compared here.
                return PurchaseCheckResult(BillingResults.ok, 1, 10)
            }
            zze.zzl("BillingClient", "Bundle returned from $operation doesn't contain required fields.")
            return PurchaseCheckResult(internalError, 55, 10)
        }

        @JvmStatic
        fun animateComposition(composition: LottieCompositionData, composer: Composer): LottieAnimatable {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(683659508)
            val restartMode = RestartMode.Immediately
            if (java.lang.Float.isInfinite(1.0f) || java.lang.Float.isNaN(1.0f)) {
                val message = StringBuilder("Speed must be a finite number. It is ").append(1.0f).append(".").toString()
                throw IllegalArgumentException(message.toString())
            }
            composerImpl.startReplaceableGroup(2024497114)
            composerImpl.startReplaceableGroup(-610207850)
            var rememberedAnimatable = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedAnimatable === empty) {
                rememberedAnimatable = LottieAnimatable()
                composerImpl.updateRememberedValue(rememberedAnimatable)
            }
            val animatable = rememberedAnimatable as LottieAnimatable
            composerImpl.end(false)
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-180606964)
            var rememberedPlaying = composerImpl.rememberedValue()
            if (rememberedPlaying === empty) {
                rememberedPlaying = ComposeFunctions.mutableStateOf(true)
                composerImpl.updateRememberedValue(rememberedPlaying)
            }
            val playingState = rememberedPlaying as FlagState
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-180606834)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
            // The speed is divided by the global animator_duration_scale setting (default 1.0).
            // For example, a scale of 2 gives 0.5, and a scale of 0 gives Infinity, because float
            // division does not throw.
            val speed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composerImpl.end(false)
            keys[1] = true
            keys[2] = null
            keys[3] = speed
            keys[4] = Int.MAX_VALUE
            ComposeFunctions.launchedEffectKeys(
                keys,
                AnimateEffect(
                    true, true, animatable, composition, Int.MAX_VALUE, false, speed, restartMode, false,
                    playingState, null
                ),
                composerImpl
            )
            composerImpl.end(false)
            return animatable
        }

        /** Loads the OpenID key for [kid] in the background and waits up to five seconds for it. */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchOpenIdKey(kid: String): String? {
            val host = "www." + com.facebook.w_2.q
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = Ref.ObjectRef<String?>()
            // The task runs on the executor from w_2.c() and is handed result, kid, lock and
            // condition. The caller waits at most 5000 ms and returns whatever result holds, which
            // is null if nothing was set.
            com.facebook.w_2.c().execute(Z0_2(url, result, kid, lock, condition))
            lock.lock()
            try {
                // await returns early once the task signals the condition, and the lock is
                // released in every case.
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            return result.element
        }

        @JvmStatic
        fun stringResource(resId: Int, composer: Composer): String {
            val composerImpl = composer as ComposerImpl
            // Local a is consumed without using its value, which ties this call to changes of that
            // local. The string is then read through the Context in local b, and an unknown resId
            // throws Resources.NotFoundException.
            composerImpl.consume(AndroidCompositionLocals_androidKt.a)
            return (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(resId)
        }
    }
}
