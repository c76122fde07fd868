/*
 * Holds static helpers in the companion of an abstract class. One group is Compose UI written
 * directly against the runtime composer: the onboarding pager and its pages, the settings menu and
 * its rows, and the Quran surah list and ayah row. The other group is small utilities for strings,
 * RSA keys and signatures, Parcel output and bit packing. Each function that takes a Composer
 * works the same way. It opens a restart group, folds its arguments into a dirty mask, and skips
 * when every argument is unchanged. Otherwise it reads remembered slots and emits layout nodes in
 * a fixed order, then ends the group and registers a restart object carrying its arguments. The
 * Quran functions read shared playback state from QuranPlayback and font settings from
 * FontSettings on every composition.
 */
package app.util4

import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp

import actions.ScrollAction
import ayah.AyahRowRestart
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import font.FontWeights
import fontsettings.FontSettings
import lazylist.LazyListStates
import numerals.Numerals
import quran.AyahColorSelector
import quran.QuranPlayback
import quran.SurahListRestart
import quran.SurahScrollHandler
import text.AnnotatedBuilder
import text.SpanStyleSpec
import text.TextStyleSpec
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import buttons.OnboardingButtons
import derived.PreferenceSelector
import graphics.ColorUtils
import graphics.ColorValue
import graphics.OutlineShape
import app.ui.helpers.UiHelpers
import app.ui.helpers2.CardComposables
import callbacks.BannerContent
import insets.InsetsPadding
import lambdas.ClickLambda
import locals.AppLocalValue
import locals.AppLocals
import settings.MenuDividers
import settings.MenuItemContent
import settings.MenuItemRestart
import settings.MenuScreenRestart
import settings.RowClick
import widgets.LocalValueContent
import java.lang.reflect.Field
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import kotlin.coroutines.EmptyCoroutineContext
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxLayoutHelper
import layout.BoxPolicies
import layout.CardScope
import layout.RowPolicies
import layout.RowScopeHelper
import app.lambda2.TextComposables
import measure.ContentScales
import node.NodeSetters
import onboarding.OnboardingPageRestart
import onboarding.OnboardingPageType
import onboarding.OnboardingRestart
import onboarding.PageCountProvider
import onboarding.PageGraphicsLayer
import onboarding.PagerAutoScroll
import onboarding.PagerContent
import pager.PagerState
import pager.PagerStates
import platform.PlatformLocals
import preferences.PreferenceStore
import prefmodel.PreferenceValue
import runtime.ComposeFunctions
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.DerivedValue
import runtime.IntStateHolder
import runtime.ScopeHolder
import style.TextAlignment
import app.navdeeplink.CoroutineUtils
import app.theme.AppColors
import app.theme.AppTypography
import theme.ImageStyles
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import unit.ScreenDensity
import com.pridatra.muslimprayer.R

abstract class ViewUtilsBase {

    companion object {
        /** Material 3 Surface with [shape] around [content] (the counter's round buttons). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun Surface(
            modifier: androidx.compose.ui.Modifier,
            shape: androidx.compose.ui.graphics.Shape,
            content: @androidx.compose.runtime.Composable () -> Unit,
        ) {
            androidx.compose.material3.Surface(modifier = modifier, shape = shape, content = content)
        }


        @JvmField
        var sTransitionAlphaSupported: Boolean = true

        @JvmField
        var sViewFlagsField: Field? = null

        @JvmField
        var sViewFlagsFetched: Boolean = false

        /**
         * Lower-cases only 'A'..'Z', since '[' is the code right after 'Z', and copies every other
         * char as it is. The result therefore never depends on the default locale and leaves
         * non-ASCII letters alone. For example "ÄBc-Q" becomes "Äbc-q". Output length always
         * equals input length, which is why the builder is pre-sized to s.length.
         */
        @JvmStatic
        fun toLowerAscii(s: String): String {
            val builder = StringBuilder(s.length)
            val length = s.length
            for (i in 0 until length) {
                var ch = s[i]
                if ('A' <= ch && ch < '[') {
                    ch = Character.toLowerCase(ch)
                }
                builder.append(ch)
            }
            return builder.toString()
        }

        /**
         * Verifies an RSA PKCS#1 v1.5 signature over the SHA-256 of data's UTF-8 bytes. The
         * signature is Base64 text decoded with android.util.Base64 flag 8, the URL_SAFE alphabet.
         * Any exception along the way is caught and reported as false: an unknown algorithm, a key
         * unusable for verification, or malformed Base64. So false means either a real mismatch or
         * input that could not be checked.
         */
        @JvmStatic
        fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
            return try {
                val instance = Signature.getInstance("SHA256withRSA")
                instance.initVerify(publicKey)
                // The charset is fixed to UTF-8, so the signer must have signed exactly this UTF-8
                // encoding of the same string; any other encoding of non-ASCII text fails to
                // verify.
                val bytes = data.toByteArray(Charsets.UTF_8)
                instance.update(bytes)
                val decoded = Base64.decode(signature, 8)
                instance.verify(decoded)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Writes a presence marker before the value: int 1 followed by the parcelable's own
         * fields, or only int 0 for null. The reading side must read that int first and unparcel
         * only when it is 1. If it does not, every later field in the parcel is read misaligned.
         * writeToParcel is always called with flags 0.
         */
        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Composes the onboarding pager. Only onFinish is tracked, in bits 1-3 of the mask. When
         * the caller leaves them unknown, (changed and 6) == 0, changedInstance compares the
         * lambda and sets 4 for different or 2 for same. The body is skipped only when (dirty and
         * 3) == 2 and the composer is skipping. That means onFinish is the same and bit 0 is
         * clear. Otherwise remembered values are read back positionally, so adding, removing or
         * reordering any rememberedValue or changed call shifts every later slot.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun OnboardingScreen(onFinish: Function0<*>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1133801165)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onFinish)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = ComposerDefaults.empty
                // On the first composition the slot holds ComposerDefaults.empty. A ScopeHolder is
                // then created around a coroutine scope built from EmptyCoroutineContext and this
                // composer. Later passes get the same holder back, so every scroll launched
                // through it shares one scope.
                var rememberedScope = composerImpl.rememberedValue()
                if (rememberedScope === empty) {
                    val scope = ComposeFunctions.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
                    val holder = ScopeHolder(scope)
                    composerImpl.updateRememberedValue(holder)
                    rememberedScope = holder
                }
                val scope = (rememberedScope as ScopeHolder).scope
                // The context is read from the platform local on each pass. Its instance identity
                // is one of the keys that rebuild PagerAutoScroll below.
                val context = composerImpl.consume(PlatformLocals.localContext) as Context
                // The selected PreferenceValue comes from the store's selectedFlow. When it
                // differs from the value stored last pass, changed(preference) is true and the
                // derived page source is rebuilt.
                val preference = ComposeFunctions.collectAsState(
                    PreferenceStore.instance().selectedFlow, composerImpl
                ).value as PreferenceValue
                val preferenceChanged = composerImpl.changed(preference)
                var rememberedPages = composerImpl.rememberedValue()
                // The DerivedValue keeps its instance identity while the preference stays equal.
                // That identity feeds changed(pages), so PageCountProvider, and through it the
                // pager's page count, are replaced only when the page source itself is replaced.
                if (preferenceChanged || rememberedPages === empty) {
                    rememberedPages = ComposeFunctions.derivedStateOf(PreferenceSelector(preference, 6))
                    composerImpl.updateRememberedValue(rememberedPages)
                }
                val pages = rememberedPages as DerivedValue
                val pagesChanged = composerImpl.changed(pages)
                var pageCount = composerImpl.rememberedValue()
                if (pagesChanged || pageCount === empty) {
                    pageCount = PageCountProvider(pages, 0)
                    composerImpl.updateRememberedValue(pageCount)
                }
                // The pager state is remembered with PageCountProvider as its page-count function,
                // so the count is read through pages rather than fixed at creation.
                val pagerState = PagerStates.rememberPagerState(0, 0, 3, composerImpl, pageCount as Function0<*>)
                var rememberedIndex = composerImpl.rememberedValue()
                // pageIndex is an int state created once with 0 and never rebuilt. The same holder
                // is shared by PagerAutoScroll and PagerContent, so both see one index.
                if (rememberedIndex === empty) {
                    rememberedIndex = ComposeFunctions.mutableIntStateOf(0)
                    composerImpl.updateRememberedValue(rememberedIndex)
                }
                val pageIndex = rememberedIndex as IntStateHolder
                // The non-short-circuit or makes both comparisons run on every pass. Each
                // changed/changedInstance call consumes a slot, and skipping one would shift the
                // slots read after it.
                val autoScrollChanged = composerImpl.changed(pagerState) or composerImpl.changedInstance(context)
                var autoScroll = composerImpl.rememberedValue()
                if (autoScrollChanged || autoScroll === empty) {
                    autoScroll = PagerAutoScroll(pagerState, pageIndex, context, null)
                    composerImpl.updateRememberedValue(autoScroll)
                }
                // The auto-scroll block is started with Unit as its key. It is rebuilt only when
                // pagerState or the context instance changes.
                ComposeFunctions.launchedEffect(composerImpl, Unit, autoScroll as Function2<*, *, *>)
                // As above, both comparisons must run every time to keep slot positions stable.
                val scrollChanged = composerImpl.changedInstance(scope) or composerImpl.changed(pagerState)
                var scrollAction = composerImpl.rememberedValue()
                if (scrollChanged || scrollAction === empty) {
                    // ScrollAction receives 3, the remembered scope and the pager state. It is
                    // registered with key Unit through disposableEffect, with 6 passed as its last
                    // argument.
                    scrollAction = ScrollAction(3, scope, pagerState)
                    composerImpl.updateRememberedValue(scrollAction)
                }
                effects.Effects.disposableEffect(Unit, null, scrollAction as Function1<*, *>, composerImpl, 6)
                // One pixel expressed in dp at the current density. For example, density 2.0 gives
                // 0.5 and density 3.0 gives about 0.333. Only the float value is passed on, with
                // 0f and 2.
                val contentPadding = androidx.compose.foundation.layout.b_2.a(
                    with(composerImpl.consume(PlatformLocals.localDensity) as ScreenDensity) { 1.0f.toDp() }.value, 0.0f, 2
                )
                // This call receives the pager state and a modifier chain built from
                // ColorValue.light and the rectangle shape. It also receives contentPadding and a
                // composable lambda of PagerContent. That lambda holds pagerState, the scope,
                // onFinish, pages and pageIndex, so page content and the finish action share the
                // values remembered above.
                com.facebook.appevents.i_2.b(
                    pagerState,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0f),
                        ColorValue.light, ColorUtils.rectangleShape
                    ),
                    contentPadding, null, 4, 0.0f, null, null, false, false, null, null, null,
                    ComposableLambdas.composableLambda(
                        -617043989, PagerContent(pagerState, scope, onFinish, pages, pageIndex), composerImpl
                    ),
                    composerImpl, 24624, 3072, 8168
                )
            }
            // The safe call covers a null scope from endRestartGroup. A non-null scope gets
            // OnboardingRestart carrying onFinish and changed, so this function can be re-run on
            // its own with the same argument.
            val restartScope = composerImpl.endRestartGroup()
            restartScope?.updateScope(OnboardingRestart(changed, 0, onFinish))
        }

        /**
         * Draws one onboarding page. Five parameters fill three-bit slots at 0xe, 0x70, 0x380,
         * 0x1c00 and 0xe000. Each unknown slot is resolved by comparison: changedInstance for
         * onNext, changed for the others. The result is the slot's 'different' value (4, 32, 256,
         * 2048, 16384) or its 'same' value (2, 16, 128, 1024, 8192). Skipping needs (dirtyAll and
         * 0x2493) == 9362, which is 2+16+128+1024+8192, with bit 0 clear.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun OnboardingPageContent(
            modifier: Modifier,
            pagerState: PagerState,
            page: Int,
            type: OnboardingPageType,
            onNext: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-83874049)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(pagerState)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changed(page)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changed(type)) 2048 else 1024
            }
            val dirtyAll = if ((changed and 0x6000) == 0) {
                dirty or (if (composerImpl.changedInstance(onNext)) 16384 else 8192)
            } else {
                dirty
            }
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The layer block depends only on pagerState (slot 0x70 reading 32) and page (slot
                // 0x380 reading 256). A change to modifier, type or onNext reuses the stored
                // PageGraphicsLayer.
                val layerChanged = ((dirtyAll and 0x70) == 32) or ((dirtyAll and 0x380) == 256)
                var layerBlock = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (layerChanged || layerBlock === empty) {
                    layerBlock = PageGraphicsLayer(pagerState, page)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>)
                // The 16 is used twice: as the horizontal inset of the page column and as the top
                // inset of the title.
                val horizontalPadding = 16f
                val padded = androidx.compose.foundation.layout.b_2.j(layered, horizontalPadding, 0.0f, 2)
                val noSpacing = 0f
                val centerVertically = Alignments.centerVertically
                val columnArrangement = Arrangements.spacedByVertical(noSpacing, centerVertically)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = BoxLayoutHelper.columnMeasurePolicy(
                    columnArrangement, centerHorizontally, composerImpl, 48
                )
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = CoroutineUtils.materializeModifier(composerImpl, padded)
                // Every layout node here follows the same order. First compoundKeyHash and the
                // locals are read and the modifier is materialized. Then a reusable node is
                // started, created when inserting and reused otherwise. Last, the measure policy,
                // locals, key hash and modifier are set. Each startReusableNode must be matched by
                // exactly one endNode. This outer column is closed by the final endNode before the
                // group ends.
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeFunctions.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeFunctions.setNodeValue(composerImpl, columnLocals, setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The key-hash setter call runs only when the node is new or the remembered slot
                // holds a different hash, so an unchanged hash is not written again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    androidx.fragment.app.a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeFunctions.setNodeValue(composerImpl, columnModifier, setModifier)
                val titleRes = type.titleRes
                val title = StringResources.localizedString(titleRes, composerImpl)
                // The title uses weight 700 at 22 sp with the headline color. The subtitle below
                // uses weight 500 at 16 sp with ColorValue.dark. Both texts receive
                // TextAlignment(3).
                val titleStyle = AppTypography.textStyle(700, UiHelpers.sp(22), 0, composerImpl, 54, 4)
                val titleColor = AppColors.headline
                val modifierCompanion = ModifierCompanion.instance
                TextComposables.text(
                    title,
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.b_2.k(
                            modifierCompanion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13
                        ), 1.0f
                    ),
                    titleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 432, 0, 65016
                )
                val subtitle = StringResources.localizedString(type.subtitleRes, composerImpl)
                val subtitleStyle = AppTypography.textStyle(500, UiHelpers.sp(16), 0, composerImpl, 54, 4)
                val subtitleColor = ColorValue.dark
                TextComposables.text(
                    subtitle,
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f), 0.0f, 3f, 0.0f, 0.0f, 13
                    ),
                    subtitleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    subtitleStyle, composerImpl, 432, 0, 65016
                )
                // This column holds the page's images. It contains an optional full-width box,
                // then the two-box row, then the optional full-width box on the other side.
                val imagesModifier = CardScope.insetsPadding(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                )
                val imagesPolicy = BoxLayoutHelper.columnMeasurePolicy(
                    Arrangements.spacedByVertical(noSpacing, centerVertically), centerHorizontally, composerImpl, 48
                )
                val imagesKeyHash = composerImpl.compoundKeyHash
                val imagesLocals = composerImpl.currentCompositionLocalMap
                val imagesNodeModifier = CoroutineUtils.materializeModifier(composerImpl, imagesModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeValue(composerImpl, imagesPolicy, setMeasurePolicy)
                ComposeFunctions.setNodeValue(composerImpl, imagesLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != imagesKeyHash) {
                    androidx.fragment.app.a0_2.u(imagesKeyHash, composerImpl, imagesKeyHash, setCompositeKeyHash)
                }
                ComposeFunctions.setNodeValue(composerImpl, imagesNodeModifier, setModifier)
                val onBoarding2 = OnboardingPageType.OnBoarding2
                val topStart = Alignments.topStart
                val bottomCenter = Alignments.bottomCenter
                val fillWidth = ContentScales.fillWidth
                val boxScope = androidx.compose.foundation.layout.c_2.a
                val thirdLabelRes = type.thirdLabelRes
                // For OnBoarding2 the third image and its label go in a full-width box above the
                // two-image row. Every other type puts them in a box below the row, in the later
                // branch. Each branch opens and closes a replace group with its own key, even when
                // it emits nothing, so the slot table keeps the two shapes apart on recomposition.
                if (type == onBoarding2) {
                    composerImpl.startReplaceGroup(-614409802)
                    val topModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7
                    )
                    val topPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val topKeyHash = composerImpl.compoundKeyHash
                    val topLocals = composerImpl.currentCompositionLocalMap
                    val topNodeModifier = CoroutineUtils.materializeModifier(composerImpl, topModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeFunctions.setNodeValue(composerImpl, topPolicy, setMeasurePolicy)
                    ComposeFunctions.setNodeValue(composerImpl, topLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != topKeyHash) {
                        androidx.fragment.app.a0_2.u(topKeyHash, composerImpl, topKeyHash, setCompositeKeyHash)
                    }
                    ComposeFunctions.setNodeValue(composerImpl, topNodeModifier, setModifier)
                    val topImageModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                    // The 12 serves as the image's clip corner radius and is also passed as the
                    // first argument when building the label's modifier.
                    val cornerRadius = 12f
                    UiHelpers.image(
                        ImageStyles.roundedClip(topImageModifier, cornerRadius), type.thirdImageRes, fillWidth,
                        composerImpl, 384, 0
                    )
                    val topLabel = StringResources.localizedString(thirdLabelRes, composerImpl)
                    val topLabelStyle = AppTypography.textStyle(700, UiHelpers.sp(14), 0, composerImpl, 54, 4)
                    TextComposables.text(
                        topLabel,
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.d_2.f(
                                boxScope.a(modifierCompanion, bottomCenter), 1.0f
                            ), cornerRadius
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, topLabelStyle,
                        composerImpl, 0, 0, 65532
                    )
                    // Closes the top box before the group ends, so the box and group nest
                    // correctly.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-613568927)
                    composerImpl.endReplaceGroup()
                }
                // The row places the first and second image boxes side by side. rowSpacing 8 is
                // both the horizontal gap and the value passed when building each label's
                // modifier.
                val rowModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                val rowSpacing = 8f
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.spacedByHorizontal(rowSpacing, centerHorizontally), centerVertically,
                    composerImpl, 48
                )
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowNodeModifier = CoroutineUtils.materializeModifier(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeFunctions.setNodeValue(composerImpl, rowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    androidx.fragment.app.a0_2.u(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeFunctions.setNodeValue(composerImpl, rowNodeModifier, setModifier)
                // Each box modifier comes from RowScopeHelper.weight, so the two boxes are sized
                // through the row rather than by fixed widths.
                val firstBoxModifier = RowScopeHelper.weight(modifierCompanion)
                val firstBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val firstBoxKeyHash = composerImpl.compoundKeyHash
                val firstBoxLocals = composerImpl.currentCompositionLocalMap
                val firstBoxNodeModifier = CoroutineUtils.materializeModifier(composerImpl, firstBoxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeValue(composerImpl, firstBoxPolicy, setMeasurePolicy)
                ComposeFunctions.setNodeValue(composerImpl, firstBoxLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != firstBoxKeyHash) {
                    androidx.fragment.app.a0_2.u(firstBoxKeyHash, composerImpl, firstBoxKeyHash, setCompositeKeyHash)
                }
                ComposeFunctions.setNodeValue(composerImpl, firstBoxNodeModifier, setModifier)
                val firstImageModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                val imageCorner = 12f
                UiHelpers.image(
                    ImageStyles.roundedClip(firstImageModifier, imageCorner), type.firstImageRes, fillWidth,
                    composerImpl, 384, 0
                )
                val firstLabel = StringResources.localizedString(type.firstLabelRes, composerImpl)
                val firstLabelStyle = AppTypography.textStyle(700, UiHelpers.sp(14), 0, composerImpl, 54, 4)
                TextComposables.text(
                    firstLabel,
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.d_2.f(
                            boxScope.a(modifierCompanion, bottomCenter), 1.0f
                        ), rowSpacing
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstLabelStyle,
                    composerImpl, 0, 0, 65532
                )
                // Closes the first box, so the second box becomes the row's next child rather than
                // a child of the first.
                composerImpl.endNode()
                val secondBoxModifier = RowScopeHelper.weight(modifierCompanion)
                val secondBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val secondBoxKeyHash = composerImpl.compoundKeyHash
                val secondBoxLocals = composerImpl.currentCompositionLocalMap
                val secondBoxNodeModifier = CoroutineUtils.materializeModifier(composerImpl, secondBoxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeValue(composerImpl, secondBoxPolicy, setMeasurePolicy)
                ComposeFunctions.setNodeValue(composerImpl, secondBoxLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != secondBoxKeyHash) {
                    androidx.fragment.app.a0_2.u(secondBoxKeyHash, composerImpl, secondBoxKeyHash, setCompositeKeyHash)
                }
                ComposeFunctions.setNodeValue(composerImpl, secondBoxNodeModifier, setModifier)
                UiHelpers.image(
                    ImageStyles.roundedClip(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f), imageCorner
                    ),
                    type.secondImageRes, fillWidth, composerImpl, 384, 0
                )
                val secondLabel = StringResources.localizedString(type.secondLabelRes, composerImpl)
                val secondLabelStyle = AppTypography.textStyle(700, UiHelpers.sp(14), 0, composerImpl, 54, 4)
                TextComposables.text(
                    secondLabel,
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.d_2.f(
                            boxScope.a(modifierCompanion, bottomCenter), 1.0f
                        ), rowSpacing
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondLabelStyle,
                    composerImpl, 0, 0, 65532
                )
                // Closes the second box.
                composerImpl.endNode()
                // Closes the row. The optional third box below therefore becomes a child of the
                // images column, not of the row.
                composerImpl.endNode()
                if (type != onBoarding2) {
                    composerImpl.startReplaceGroup(-611748204)
                    val thirdBoxModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                    val thirdBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val thirdBoxKeyHash = composerImpl.compoundKeyHash
                    val thirdBoxLocals = composerImpl.currentCompositionLocalMap
                    val thirdBoxNodeModifier = CoroutineUtils.materializeModifier(composerImpl, thirdBoxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeFunctions.setNodeValue(composerImpl, thirdBoxPolicy, setMeasurePolicy)
                    ComposeFunctions.setNodeValue(composerImpl, thirdBoxLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != thirdBoxKeyHash) {
                        androidx.fragment.app.a0_2.u(
                            thirdBoxKeyHash, composerImpl, thirdBoxKeyHash, setCompositeKeyHash
                        )
                    }
                    ComposeFunctions.setNodeValue(composerImpl, thirdBoxNodeModifier, setModifier)
                    UiHelpers.image(
                        ImageStyles.roundedClip(
                            androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.b_2.k(
                                    modifierCompanion, 0.0f, rowSpacing, 0.0f, 0.0f, 13
                                ), 1.0f
                            ), imageCorner
                        ),
                        type.thirdImageRes, fillWidth, composerImpl, 384, 0
                    )
                    // thirdLabelRes is used here and in the OnBoarding2 branch, so exactly one of
                    // the two branches shows the third label.
                    val thirdLabel = StringResources.localizedString(thirdLabelRes, composerImpl)
                    val thirdLabelStyle = AppTypography.textStyle(700, UiHelpers.sp(14), 0, composerImpl, 54, 4)
                    TextComposables.text(
                        thirdLabel,
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.d_2.f(
                                boxScope.a(modifierCompanion, bottomCenter), 1.0f
                            ), imageCorner
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thirdLabelStyle,
                        composerImpl, 0, 0, 65532
                    )
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-610966911)
                    composerImpl.endReplaceGroup()
                }
                // Closes the images column, so the next button is placed in the outer page column
                // under the images.
                composerImpl.endNode()
                // The click wrapper is rebuilt only when onNext's slot reads 16384, meaning a
                // different lambda instance. Otherwise the stored wrapper is reused and keeps its
                // identity.
                val nextChanged = (dirtyAll and 0xe000) == 16384
                var nextClick = composerImpl.rememberedValue()
                if (nextChanged || nextClick === empty) {
                    nextClick = { onNext.invoke() }
                    composerImpl.updateRememberedValue(nextClick)
                }
                // Moves type's slot, bits 10-12, down by 9 into bits 1-3, the slot of nextButton's
                // first parameter. For example, type marked same (1024) becomes 2, and different
                // (2048) becomes 4.
                OnboardingButtons.nextButton(type, nextClick as Function0<*>, composerImpl, (dirtyAll shr 9) and 0xe)
                // Closes the outer page column opened first, balancing the node opened at the
                // start.
                composerImpl.endNode()
            }
            val restartScope = composerImpl.endRestartGroup()
            // The restart object carries all five arguments plus the original changed mask, so a
            // recomposition of this scope calls the function with the same page.
            restartScope?.updateScope(OnboardingPageRestart(modifier, pagerState, page, type, onNext, changed))
        }

        /** Packs the float's bits into the high half and the flag into the low half. */
        @JvmStatic
        fun packFloatFlag(value: Float, flag: Boolean): Long {
            // Example: 1.0f has bits 0x3F800000. With flag true the result is 0x3F800000_00000001;
            // with flag false it is 0x3F800000_00000000. A negative float's sign-extended upper
            // bits fall off in the shift, so -1.0f gives 0xBF800000 in the high half.
            return ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)
        }

        /**
         * The color Long is reinterpreted as a packed Compose Color through Color(ULong), not
         * converted from ARGB, so callers must pass a value already in that packed form. It is
         * wrapped in a SolidColor brush, and width is taken in dp: 1f means 1.dp.
         */
        @JvmStatic
        fun border(width: Float, color: Long, modifier: Modifier, shape: OutlineShape): Modifier {
            val brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
            return modifier.border(width.dp, brush, shape)
        }

        /**
         * Upper-cases the first char only when it is 'a'..'z', since '{' follows 'z', and copies
         * the rest unchanged. An empty string is returned as is. A first char outside that range
         * returns the original string without copying. For example "hello world" becomes "Hello
         * world", while "élan" and "Hello" come back untouched.
         */
        @JvmStatic
        fun capitalizeAscii(s: String): String {
            if (s.length == 0) {
                return s
            }
            val first = s[0]
            if ('a' <= first && first < '{') {
                val length = s.length
                return StringBuilder(length).append(Character.toUpperCase(first)).append(s, 1, s.length).toString()
            }
            return s
        }

        /**
         * Builds an INSERT OR REPLACE statement for room_master_table. It writes the hash under
         * the fixed id 42, so each call replaces the single row with that id instead of adding
         * one.
         */
        @JvmStatic
        fun identityHashQuery(hash: String): String {
            return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$hash')"
        }

        /**
         * Accepts either bare Base64 or PEM text. Newlines and the BEGIN/END PUBLIC KEY markers
         * are removed, the rest is decoded with Base64 flag 0 (DEFAULT) and parsed as an X.509 RSA
         * public key. The declared exceptions come from KeyFactory. Undecodable text makes
         * Base64.decode throw IllegalArgumentException instead. The returned key can be passed to
         * verifySignature.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(key: String): PublicKey {
            val decoded = Base64.decode(
                key.replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", ""),
                0
            )
            val spec = X509EncodedKeySpec(decoded)
            return KeyFactory.getInstance("RSA").generatePublic(spec)
        }

        /**
         * Maps a zero-based page to a Gregorian month name string: page 0 gives month 1 and page
         * 10 gives month 11. Every other value falls to the else branch and gives month 12,
         * including 11, negatives and anything larger.
         */
        @JvmStatic
        fun getTitleForPage(context: Context, page: Int): String {
            return when (page) {
                0 -> context.getString(R.string.month_gregorian_1)
                1 -> context.getString(R.string.month_gregorian_2)
                2 -> context.getString(R.string.month_gregorian_3)
                3 -> context.getString(R.string.month_gregorian_4)
                4 -> context.getString(R.string.month_gregorian_5)
                5 -> context.getString(R.string.month_gregorian_6)
                6 -> context.getString(R.string.month_gregorian_7)
                7 -> context.getString(R.string.month_gregorian_8)
                8 -> context.getString(R.string.month_gregorian_9)
                9 -> context.getString(R.string.month_gregorian_10)
                10 -> context.getString(R.string.month_gregorian_11)
                else -> context.getString(R.string.month_gregorian_12)
            }
        }

        /**
         * The numbers are java.lang.Character category constants: 20 DASH, 21 START, 22 END, 23
         * CONNECTOR and 24 OTHER punctuation, plus 29 INITIAL_QUOTE and 30 FINAL_QUOTE
         * punctuation. Symbols, spaces and letters return false. Code points are accepted, so
         * supplementary characters are classified too.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * True only for 'A'..'Z' at the index. An index outside 0 until s.length throws
         * StringIndexOutOfBoundsException instead of returning false.
         */
        @JvmStatic
        fun isUpperAsciiAt(index: Int, s: String): Boolean {
            val ch = s[index]
            return 'A' <= ch && ch < '['
        }

        /**
         * Same mapping as getTitleForPage but over the Hijri month strings. Page 0 gives month 1,
         * page 10 gives month 11, and any other value gives month 12.
         */
        @JvmStatic
        fun getSubtitleForPage(context: Context, page: Int): String {
            return when (page) {
                0 -> context.getString(R.string.month_hijri_1)
                1 -> context.getString(R.string.month_hijri_2)
                2 -> context.getString(R.string.month_hijri_3)
                3 -> context.getString(R.string.month_hijri_4)
                4 -> context.getString(R.string.month_hijri_5)
                5 -> context.getString(R.string.month_hijri_6)
                6 -> context.getString(R.string.month_hijri_7)
                7 -> context.getString(R.string.month_hijri_8)
                8 -> context.getString(R.string.month_hijri_9)
                9 -> context.getString(R.string.month_hijri_10)
                10 -> context.getString(R.string.month_hijri_11)
                else -> context.getString(R.string.month_hijri_12)
            }
        }

        /**
         * Draws the settings screen. Seven parameters take slots in declaration order: showProfile
         * 0xe, then the five row clicks and onBannerClick up to 0x380000. Because onSecondRowClick
         * is declared sixth, its slot is 0x70000, not 0x70. Skipping needs (dirtyAll and 0x92493)
         * == 599186. That value is the 'same' bit of all seven slots,
         * 2+16+128+1024+8192+65536+524288, with bit 0 clear.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun MenuScreen(
            showProfile: Boolean,
            onFirstRowClick: Function0<*>,
            onThirdRowClick: Function0<*>,
            onFourthRowClick: Function0<*>,
            onFifthRowClick: Function0<*>,
            onSecondRowClick: Function0<*>,
            onBannerClick: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-820159418)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(showProfile)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onFirstRowClick)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onThirdRowClick)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onFourthRowClick)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onFifthRowClick)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onSecondRowClick)) 131072 else 65536
            }
            val dirtyAll = if ((0x180000 and changed) == 0) {
                dirty or (if (composerImpl.changedInstance(onBannerClick)) 1048576 else 524288)
            } else {
                dirty
            }
            if ((0x92493 and dirtyAll) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = ComposerDefaults.empty
                val modifierCompanion = ModifierCompanion.instance
                // The whole screen gets a full-size background built from a fixed color on the
                // rectangle shape.
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    ColorUtils.color(4291489512L), ColorUtils.rectangleShape
                )
                // spacing 12 is reused as the vertical gap of both columns and as the second
                // padding value of the header and menu modifiers.
                val spacing = 12f
                val top = Alignments.top
                val columnArrangement = Arrangements.spacedByVertical(spacing, top)
                val start = Alignments.start
                val columnPolicy = BoxLayoutHelper.columnMeasurePolicy(columnArrangement, start, composerImpl, 6)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = CoroutineUtils.materializeModifier(composerImpl, background)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeFunctions.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeFunctions.setNodeValue(composerImpl, columnLocals, setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    androidx.fragment.app.a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeFunctions.setNodeValue(composerImpl, columnModifier, setModifier)
                // The header is a full-width box holding only the localized setting title, 600
                // weight at 24 sp, aligned to the box center.
                val headerModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f), 16f, spacing
                )
                val headerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val headerKeyHash = composerImpl.compoundKeyHash
                val headerLocals = composerImpl.currentCompositionLocalMap
                val headerNodeModifier = CoroutineUtils.materializeModifier(composerImpl, headerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeValue(composerImpl, headerPolicy, setMeasurePolicy)
                ComposeFunctions.setNodeValue(composerImpl, headerLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                    androidx.fragment.app.a0_2.u(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
                }
                ComposeFunctions.setNodeValue(composerImpl, headerNodeModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.c_2.a
                val headerText = StringResources.localizedString(R.string.setting, composerImpl)
                val headerStyle = AppTypography.textStyle(600, UiHelpers.sp(24), 0, composerImpl, 54, 4)
                val headerColor = ColorValue.dark
                TextComposables.text(
                    headerText, boxScope.a(modifierCompanion, Alignments.center), headerColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 384, 0, 65528
                )
                composerImpl.endNode()
                // The menu column's modifier is built from the insets helper and the system window
                // insets, then padded with 20 and spacing, so the rows stay clear of system bars.
                val menuModifier = androidx.compose.foundation.layout.b_2.i(
                    InsetsPadding.windowInsetsPadding(
                        CardScope.insetsPadding(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)),
                        InsetsPadding.systemInsets(composerImpl)
                    ), 20f, spacing
                )
                val menuPolicy = BoxLayoutHelper.columnMeasurePolicy(
                    Arrangements.spacedByVertical(spacing, top), start, composerImpl, 6
                )
                val menuKeyHash = composerImpl.compoundKeyHash
                val menuLocals = composerImpl.currentCompositionLocalMap
                val menuNodeModifier = CoroutineUtils.materializeModifier(composerImpl, menuModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeValue(composerImpl, menuPolicy, setMeasurePolicy)
                ComposeFunctions.setNodeValue(composerImpl, menuLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != menuKeyHash) {
                    androidx.fragment.app.a0_2.u(menuKeyHash, composerImpl, menuKeyHash, setCompositeKeyHash)
                }
                ComposeFunctions.setNodeValue(composerImpl, menuNodeModifier, setModifier)
                // Receives !showProfile and a lambda of BannerContent around onBannerClick. The
                // banner content is tied to the profile being hidden, while the next call gets
                // showProfile itself.
                androidx.compose.animation.a_2.d(
                    !showProfile, null, null, null, null,
                    ComposableLambdas.composableLambda(-1293065718, BannerContent(onBannerClick, 7), composerImpl),
                    composerImpl, 1572870, 30
                )
                // The local value is consumed here, outside the lambda, and handed to
                // LocalValueContent as a captured argument.
                val localValue = composerImpl.consume(AppLocals.localValue) as AppLocalValue
                // Shifts showProfile's slot left by 3, from 0xe into 0x70. For example, different
                // (4) becomes 32 and same (2) becomes 16, while 0x180006 supplies fixed bits for
                // the other slots.
                androidx.compose.animation.a_2.d(
                    showProfile, null, null, null, null,
                    ComposableLambdas.composableLambda(-1544846207, LocalValueContent(localValue, 2), composerImpl),
                    composerImpl, 0x180006 or ((dirtyAll shl 3) and 0x70), 30
                )
                // Each row's click wrapper is rebuilt only when its own callback slot reads
                // 'different'. Here onFirstRowClick's slot must read 32.
                val firstChanged = (dirtyAll and 0x70) == 32
                var firstClick = composerImpl.rememberedValue()
                if (firstChanged || firstClick === empty) {
                    firstClick = RowClick(onFirstRowClick, 0)
                    composerImpl.updateRememberedValue(firstClick)
                }
                // Rows are emitted in this order: language, notification, privacy policy, more
                // apps, rate us. MenuItem gets changed 0, so it compares every argument itself.
                MenuItem(R.string.language, R.drawable.ic_menu_language, 0, composerImpl, firstClick as Function0<*>)
                // onSecondRowClick's slot sits at 0x70000 because it is the sixth parameter, so
                // 'different' is 131072 here.
                val secondChanged = (0x70000 and dirtyAll) == 131072
                var secondClick = composerImpl.rememberedValue()
                if (secondChanged || secondClick === empty) {
                    secondClick = RowClick(onSecondRowClick, 1)
                    composerImpl.updateRememberedValue(secondClick)
                }
                MenuItem(R.string.notification, R.drawable.ic_menu_notification, 0, composerImpl, secondClick as Function0<*>)
                val thirdChanged = (dirtyAll and 0x380) == 256
                var thirdClick = composerImpl.rememberedValue()
                if (thirdChanged || thirdClick === empty) {
                    thirdClick = RowClick(onThirdRowClick, 2)
                    composerImpl.updateRememberedValue(thirdClick)
                }
                MenuItem(R.string.privacy_policy, R.drawable.ic_menu_privacy, 0, composerImpl, thirdClick as Function0<*>)
                val fourthChanged = (dirtyAll and 0x1c00) == 2048
                var fourthClick = composerImpl.rememberedValue()
                if (fourthChanged || fourthClick === empty) {
                    fourthClick = RowClick(onFourthRowClick, 3)
                    composerImpl.updateRememberedValue(fourthClick)
                }
                MenuItem(R.string.more_apps, R.drawable.ic_menu_more_apps, 0, composerImpl, fourthClick as Function0<*>)
                val fifthChanged = (dirtyAll and 0xe000) == 16384
                var fifthClick = composerImpl.rememberedValue()
                if (fifthChanged || fifthClick === empty) {
                    // Unlike the other four rows, the fifth wraps its callback in ClickLambda with
                    // 29 instead of RowClick.
                    fifthClick = ClickLambda(onFifthRowClick, 29)
                    composerImpl.updateRememberedValue(fifthClick)
                }
                MenuItem(R.string.rate_us, R.drawable.ic_menu_rate, 0, composerImpl, fifthClick as Function0<*>)
                // A card holding MenuDividers.divider follows the five rows inside the menu
                // column.
                CardComposables.card(
                    androidx.compose.foundation.layout.b_2.h(modifierCompanion, 1f), null, 0L, 2,
                    MenuDividers.divider, composerImpl, 27654, 6
                )
                // Closes the menu column, then the next endNode closes the outer screen column.
                // Both must stay in this order.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            val restartScope = composerImpl.endRestartGroup()
            restartScope?.updateScope(
                MenuScreenRestart(
                    showProfile, onFirstRowClick, onThirdRowClick, onFourthRowClick, onFifthRowClick,
                    onSecondRowClick, onBannerClick, changed
                )
            )
        }

        /**
         * Draws one settings row as a card whose content is MenuItemContent(iconRes, titleRes,
         * onClick). Although changed sits third in the signature, the slots follow the tracked
         * arguments: titleRes 0xe, iconRes 0x70, onClick 0x180. With changed 0 every slot is
         * resolved by comparison. Skipping needs (dirtyAll and 0x93) == 146, which is 2+16+128,
         * with bit 0 clear.
         */
        @JvmStatic
        fun MenuItem(titleRes: Int, iconRes: Int, changed: Int, composer: Composer, onClick: Function0<*>) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-591673343)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(titleRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(iconRes)) 32 else 16
            }
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            } else {
                dirty
            }
            if ((dirtyAll and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                CardComposables.card(
                    androidx.compose.foundation.layout.b_2.h(ModifierCompanion.instance, 1f), null, 0L, 2,
                    ComposableLambdas.composableLambda(
                        -321175533, MenuItemContent(iconRes, titleRes, onClick), composerImpl
                    ),
                    composerImpl, 27654, 6
                )
            }
            val restartScope = composerImpl.endRestartGroup()
            restartScope?.updateScope(MenuItemRestart(titleRes, iconRes, onClick, changed))
        }

        /**
         * Shows a surah's ayahs in a lazy list. Bit 0 of defaults means scrollLocked was omitted.
         * Its slot is then forced to 6, so it never counts as different, and locked is reset to
         * false inside the body. pager takes slot 0x70. Skipping needs (dirty and 0x13) == 18,
         * meaning both slots report same and bit 0 is clear.
         */
        @JvmStatic
        fun SurahPagerList(scrollLocked: Boolean, pager: SurahPager, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1599306493)
            var locked = scrollLocked
            val defaultFlag = defaults and 1
            var dirty = if (defaultFlag != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composerImpl.changed(locked)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(pager)) 32 else 16
            }
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (defaultFlag != 0) {
                    locked = false
                }
                // The initial position is the selected ayah index only when the playing surah's id
                // matches this pager's surah; otherwise the list starts at 0. For example, surah 2
                // playing at index 5 with pager surah 2 starts at 5, and with pager surah 3 it
                // starts at 0.
                val listState = LazyListStates.rememberLazyListState(
                    if (QuranPlayback.current().surah.id == pager.surah.id) {
                        QuranPlayback.selectedAyah.currentIndex()
                    } else {
                        0
                    },
                    composerImpl, 2
                )
                // Locked means no user scrolling. The default, unlocked case lets the user scroll.
                val userScrollEnabled = !locked
                val listModifier = androidx.compose.foundation.layout.d_2.d(
                    CoroutineUtils.testTag(ModifierCompanion.instance, "columnQuran"), 1.0f
                )
                // pagerBits == 32 means pager compared as different on this pass. The list content
                // and both sync effects are rebuilt in that case.
                val pagerBits = dirty and 0x70
                val pagerChanged = pagerBits == 32
                var listContent = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (pagerChanged || listContent === empty) {
                    listContent = SurahScrollHandler(pager, 1)
                    composerImpl.updateRememberedValue(listContent)
                }
                // Receives the full-size modifier tagged "columnQuran", the list state,
                // userScrollEnabled and the remembered SurahScrollHandler as the item builder.
                com.facebook.appevents.g_2.c(
                    listModifier, listState, null, false, null, null, null, userScrollEnabled,
                    listContent as Function1<*, *>, composerImpl, 0, 124
                )
                // The playing surah's id is read on every composition and keys the first effect,
                // so that effect starts again when playback moves to another surah.
                val surahId: Int = QuranPlayback.current().surah.id
                // changed(listState) runs on every pass, whatever pagerBits is, so the slot it
                // consumes stays in place.
                val surahEffectChanged = composerImpl.changed(listState) or (pagerBits == 32)
                var surahEffect = composerImpl.rememberedValue()
                if (surahEffectChanged || surahEffect === empty) {
                    surahEffect = app.quran.ui.SurahScrollSync(listState, pager)
                    composerImpl.updateRememberedValue(surahEffect)
                }
                ComposeFunctions.launchedEffect(composerImpl, surahId, surahEffect as Function2<*, *, *>)
                // The selected ayah index keys the second effect, so SurahPagerSync starts again
                // each time the selected ayah changes.
                val ayahIndex: Int = QuranPlayback.selectedAyah.currentIndex()
                val ayahEffectChanged = (pagerBits == 32) or composerImpl.changed(listState)
                var ayahEffect = composerImpl.rememberedValue()
                if (ayahEffectChanged || ayahEffect === empty) {
                    ayahEffect = app.quran.ui.SurahPagerSync(listState, pager)
                    composerImpl.updateRememberedValue(ayahEffect)
                }
                ComposeFunctions.launchedEffect(composerImpl, ayahIndex, ayahEffect as Function2<*, *, *>)
            }
            val restartScope = composerImpl.endRestartGroup()
            restartScope?.updateScope(SurahListRestart(locked, pager, changed, defaults, 1))
        }

        /**
         * Draws one ayah with its trailing number and an optional translation. The slots are
         * ayahIndex 0xe, itemKey 0x70, isPlaying 0x380, text 0x1c00 and translation 0xe000, with
         * the same 9362 skip test as OnboardingPageContent.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun AyahRow(
            ayahIndex: Int,
            itemKey: Int,
            isPlaying: Boolean,
            text: String,
            translation: String?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2133458264)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(ayahIndex)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(itemKey)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changed(isPlaying)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changed(text)) 2048 else 1024
            }
            val dirtyAll = if ((changed and 0x6000) == 0) {
                dirty or (if (composerImpl.changed(translation)) 16384 else 8192)
            } else {
                dirty
            }
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The background selector is rebuilt when isPlaying, ayahIndex or itemKey compares
                // different. For example, isPlaying reading 256 or ayahIndex reading 4 forces a
                // new derived state.
                val colorChanged = ((dirtyAll and 0x380) == 256) or
                    (((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70) == 32))
                var rememberedColor = composerImpl.rememberedValue()
                if (colorChanged || rememberedColor === ComposerDefaults.empty) {
                    rememberedColor = ComposeFunctions.derivedStateOf(AyahColorSelector(ayahIndex, isPlaying))
                    composerImpl.updateRememberedValue(rememberedColor)
                }
                // The derived value is read as a Long color and applied as the full-width row
                // background on the rectangle shape, padded by 16.
                val backgroundColor = rememberedColor as DerivedValue
                val modifierCompanion = ModifierCompanion.instance
                val rowModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f),
                        backgroundColor.value as Long, ColorUtils.rectangleShape
                    ), 16f
                )
                val columnPolicy = BoxLayoutHelper.columnMeasurePolicy(
                    Arrangements.spacedByVertical(12f, Alignments.centerVertically), Alignments.centerHorizontally,
                    composerImpl, 48
                )
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = CoroutineUtils.materializeModifier(composerImpl, rowModifier)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeValue(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposeFunctions.setNodeValue(composerImpl, columnLocals, NodeSetters.setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    androidx.fragment.app.a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                ComposeFunctions.setNodeValue(composerImpl, columnModifier, NodeSetters.setModifier)
                val textModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
                // The annotated text is built inside its own replace group, which closes after
                // toAnnotatedString, so the builder calls never spread into the surrounding slots.
                composerImpl.startReplaceGroup(1477145530)
                val builder = AnnotatedBuilder()
                val textColor = ColorValue.dark
                val quranFont = AppTypography.accentFont
                val arabicSize = FontSettings.arabicSize
                val textSize = UiHelpers.textUnit(4294967296L, arabicSize.floatValue)
                val weight = FontWeights.bold
                // The ayah span uses the accent font, dark color and bold weight. Its size follows
                // FontSettings.arabicSize.
                val textStyleIndex = builder.pushStyle(
                    SpanStyleSpec(
                        textColor, textSize, weight, null, null, quranFont, null, 0L, null, null, null, 0L,
                        null, null, 65496
                    )
                )
                // The finally pops the style even if append throws, so the number span below is
                // never nested inside the ayah span.
                try {
                    // The leading space separates the ayah text from the start of the line before
                    // the ayah span.
                    builder.append(" $text")
                } finally {
                    builder.pop(textStyleIndex)
                }
                val numberColor = AppColors.accentColor(composerImpl)
                val numberSpacing = UiHelpers.sp(14)
                val numberFont = AppTypography.defaultFont
                val numberSize = UiHelpers.textUnit(4294967296L, arabicSize.floatValue)
                // The number span keeps the same size and weight but switches to the accent color
                // and the default font, with 14 sp spacing.
                val numberStyleIndex = builder.pushStyle(
                    SpanStyleSpec(
                        numberColor, numberSize, weight, null, null, numberFont, null, numberSpacing, null, null,
                        null, 0L, null, null, 65368
                    )
                )
                // ayahIndex is zero-based, so the displayed number is one higher: index 0 shows 1
                // and index 6 shows 7.
                val ayahNumber = ayahIndex + 1
                try {
                    // The U+06DD character is followed by the number in Arabic digits and a
                    // trailing space, all inside the number span.
                    builder.append("\u06dd" + Numerals.toArabicDigits(ayahNumber) + " ")
                } finally {
                    builder.pop(numberStyleIndex)
                }
                val annotated = builder.toAnnotatedString()
                composerImpl.endReplaceGroup()
                // The base style is weight 500 at 32 sp, copied with the given overrides. The
                // annotated spans above set their own sizes from arabicSize.
                val textStyle = TextStyleSpec.copyWith(
                    AppTypography.baseTextStyle(500, UiHelpers.sp(32), composerImpl), 0L, 0L, null, null, 0L, null,
                    null, 0, 2, 0L, null, null, 16711679
                )
                // This call gets a text unit of arabicSize + 6 along with the annotated string and
                // the copied style. For example, arabicSize 24 gives 30.
                com.facebook.applinks.b_2.b(
                    textModifier, annotated, 0L, 0L, null, null, null, 0L, null, null,
                    UiHelpers.textUnit(4294967296L, arabicSize.floatValue + 6), 0, false, 0, null, null, textStyle,
                    null, composerImpl, 6, 0, 195580
                )
                // The translation is shown only when it is non-null, non-empty and the
                // showTranslation setting is on. Otherwise an empty replace group with its own key
                // keeps the slot layout apart.
                if (translation != null && translation.length != 0 && (FontSettings.showTranslation.value as Boolean)) {
                    composerImpl.startReplaceGroup(-1451995247)
                    val translationStyle = AppTypography.textStyle(
                        400, UiHelpers.textUnit(4294967296L, FontSettings.translationSize.floatValue), 0,
                        composerImpl, 6, 4
                    )
                    val translationColor = ColorUtils.color(4288585374L)
                    TextComposables.text(
                        translation, androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f),
                        translationColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        translationStyle, composerImpl, ((dirtyAll shr 12) and 0xe) or 0x1b0, 0, 65528
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1451714635)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endNode()
            }
            val restartScope = composerImpl.endRestartGroup()
            // AyahRowRestart lists text first, then ayahIndex, translation, itemKey, changed and
            // isPlaying. That order differs from this function's parameter order.
            restartScope?.updateScope(AyahRowRestart(text, ayahIndex, translation, itemKey, changed, isPlaying))
        }

    }
}
