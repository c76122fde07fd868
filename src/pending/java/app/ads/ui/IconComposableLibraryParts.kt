/*
 * Gathers standalone helpers: queuing WorkManager requests, packing a float into a long, finding
 * the emoji metadata inside an OpenType font, walking the focus node tree, Facebook SDK checks,
 * zone-based date-time conversion, four composables written directly against ComposerImpl, ad
 * revenue reporting and small argument checks. The composables share one shape: open a restart
 * group, decide from changed and the composer's own comparisons whether to skip, otherwise emit
 * nodes, and finally give the restart scope a lambda built from the same arguments.
 * walkAncestorNodes relies on findFirstActiveStateNode for the state it reports, and packInt and
 * packDouble both go through packLongWithFloat. The companion has no fields, so nothing is kept
 * between calls.
 */
package app.ads.ui

import actions.ActionLambda
import actions.IconRestartLambda
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import animation.Easing
import animation.TarawihPerformStep
import animationstate.CompositionSpecs
import clicks.RatingClickAction
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType
import com.facebook.FacebookSdk
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.GraphRequestBatch
import com.google.android.gms.ads.AdValue
import composehelpers.ComposeHelpers
import composelambda.ComposableLambdaFactory
import config.ConfigFactory
import dateerrors.DateTimeWrapperException
import datetime.InstantValue
import datetime.PrayerTime
import datetime.TimeCompanion
import datetime.TimeZoneWrapper
import dialogs.ComposableContent
import emoji.MetadataReader
import events.LogEventTask
import focus.ComposeOwner
import focus.FocusState
import focus.FocusTargetNode
import graphics.Color2
import graphics.RectShapes
import images.ImageComposables
import items.InputItem
import app.language.LanguageComposable
import app.language.ModeSwitchRunner
import app.language.MultiLambda
import app.ui.counter.SurahActionLambda
import layout.Arrangements
import layout.BoxLayoutHelper
import layout.ColumnMeasurePolicies
import layout.RowMeasurePolicies
import app.settings2.ContentLambda
import logging.Logger
import lottie.AnimationComposition
import app.lambda2.DividerComposables
import material.SelectionMode
import app.lambda2.TextComposables
import measure.ColorFilterHolder
import measure.IconDrawable
import node.ComposeNodeFactories
import node.ComposeRecomposeScope
import node.DelegatingNode
import node.NodeUtils
import offsets.OffsetLambda
import rating.RateDialogContent
import rating.StarRating
import app.ui.language.DelayedEnableCoroutine
import ratescreen.RateScreenLambdas
import ratescreen.RotationBlock
import ratescreen.ShowContentEffect
import runtime.ComposeNodeUpdater
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.MutableState2
import scheduler.ApiHelper
import scheduler.ConfigBuilder
import scheduler.SchedulerConfig
import shapes.Shapes
import strings.StringResources
import textalign.TextAlignValue
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ShapeDefaults
import transitions.Converters
import transitions.EnterTransitions
import transitions.ExitTransitions
import transitions.SlideTransition
import transitions.TransitionDefinition
import ui.Alignment
import ui.BiasAlignment
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierNode
import app.ui.helpers.UiHelpers
import units.ResourceCache
import app.ui.helpers2.CompositionLoader
import vectors.NodeBag
import app.util4.ViewUtilsBase
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.Collections
import java.util.Currency
import kotlin.math.ceil

/**
 * The class has no fields; accepts, createResult and enqueueRequest are its only instance members,
 * and every other function sits in the companion and takes what it uses as arguments or from
 * singletons.
 */
@Suppress("UNCHECKED_CAST")/**
 * Library code that was compiled into IconComposable and that nothing in the app calls. It stays out of the
 * build (see README); the app functions of IconComposable are in src/main.
 */
abstract class IconComposableLibraryParts {

    /**
     * Both abstract members are left to subclasses and no member of this class calls either one,
     * so their meaning is set only by the implementations.
     */
    abstract fun accepts(item: InputItem): Boolean

    abstract fun createResult(item: InputItem): Any?

    /**
     * Enqueues a single work request for background processing.
     */
    fun enqueueRequest(workRequest: WorkRequest) {
        // Wrapped in a one-element list because WorkContinuationImpl takes a list of requests.
        val workRequests = Collections.singletonList(workRequest)
        // The process's WorkManager takes the request.
        val workManager = WorkManagerImpl.getInstance()!!
        if (workRequests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        // Building the continuation alone schedules nothing; enqueue() hands it to the
        // WorkManager. If getInstance() returns null, the !! above throws NullPointerException
        // before anything is queued.
        WorkContinuationImpl(workManager, workRequests).enqueue()
    }

    companion object {
        /**
         * Puts the raw bits of [float] into the low 32 bits and keeps [higherBits] above them.
         */
        fun packLongWithFloat(higherBits: Long, float: Float): Long {
            val types = ResourceCache.types
            // Worked example: higherBits 0x1_0000_0000 and 16f (bits 0x4180_0000) give
            // 0x1_4180_0000. The mask keeps the sign extension of negative floats out of the high
            // word: -1f has bits 0xBF80_0000, toLong() turns that into 0xFFFF_FFFF_BF80_0000, and
            // the mask cuts it back to 0xBF80_0000. higherBits is ORed unmasked, so its low 32
            // bits must be clear or they mix with the float.
            return higherBits or (float.toBits().toLong() and 0xffffffffL)
        }

        /**
         * Finds the emoji metadata table inside an OpenType font buffer.
         */
        @Throws(IOException::class)
        fun readMetadataTable(buffer: MappedByteBuffer): MetadataReader {
            // Rebinding as a ByteBuffer lets the duplicate replace it; duplicate() shares the
            // bytes but has its own position, limit and byte order, so the caller's buffer keeps
            // its position and order.
            var buffer: ByteBuffer = buffer
            buffer = buffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte sfnt version at the start of the OpenType offset table.
            buffer.position(buffer.position() + 4)
            // numTables is an unsigned 16-bit field, so the short is masked into 0..65535 instead
            // of going negative.
            val numTables = buffer.short.toInt() and '\uffff'.code
            // More than 100 table records is treated as a malformed font and rejected before any
            // record is read.
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            } else {
                // Skips searchRange, entrySelector and rangeShift, 2 bytes each, leaving the
                // buffer at the first 16-byte table record.
                buffer.position(buffer.position() + 6)
                var metaOffset: Long = -1
                for (i in 0 until numTables) {
                    // Each record is tag, checksum, offset and length, 4 bytes each; checksum and
                    // length are skipped and the offset is read as unsigned 32 bits.
                    val tag = buffer.int
                    buffer.position(buffer.position() + 4)
                    metaOffset = buffer.int.toLong() and 4294967295L
                    buffer.position(buffer.position() + 4)
                    // "meta" table
                    if ('m'.code.shl(24) or 'e'.code.shl(16) or 't'.code.shl(8) or 'a'.code == tag) {
                        break
                    }
                    // Reset so that leaving the loop without a match leaves -1; with numTables 0
                    // the loop never runs and -1 stands as well.
                    metaOffset = -1
                }

                if (metaOffset != -1L) {
                    // Adds the distance from the current position to metaOffset, which lands
                    // exactly on the absolute start of the meta table.
                    buffer.position(buffer.position() + (metaOffset - buffer.position()).toInt())
                    // Skips the version, flags and reserved fields of the meta header to reach the
                    // data map count, which is again read as unsigned.
                    buffer.position(buffer.position() + 12)
                    val recordCount = buffer.int.toLong() and 4294967295L

                    for (j in 0L until recordCount) {
                        val recordTag = buffer.int
                        val recordMetaOffset = buffer.int.toLong() and 4294967295L
                        // Reads and discards the data length; only the tag and the offset of each
                        // 12-byte data map are used.
                        buffer.int
                        // "Emji" or "emji" record
                        if ('E'.code.shl(24) or 'm'.code.shl(16) or 'j'.code.shl(8) or 'i'.code == recordTag ||
                            'e'.code.shl(24) or 'm'.code.shl(16) or 'j'.code.shl(8) or 'i'.code == recordTag
                        ) {
                            // Data map offsets count from the start of the meta table, so the
                            // absolute position is the sum: a meta table at 1000 with a record
                            // offset of 200 puts the payload at 1200.
                            buffer.position((recordMetaOffset + metaOffset).toInt())
                            val metaTable = MetadataReader()
                            // The payload is read little-endian, unlike the big-endian font
                            // structures above, and every later read on this buffer uses that
                            // order.
                            buffer.order(ByteOrder.LITTLE_ENDIAN)
                            // getInt with an index leaves the position where it is; this first int
                            // is the distance from the payload start to its root table.
                            val metaVersionOffset = buffer.getInt(buffer.position())
                            val metaStart = buffer.position() + metaVersionOffset
                            metaTable.buffer = buffer
                            metaTable.tablePosition = metaStart
                            // The int stored at the root is subtracted from the root position to
                            // find the vtable, and the short at the vtable start is its size; the
                            // reader keeps the shared duplicate with these positions.
                            val metaTableStart = metaStart - buffer.getInt(metaStart)
                            metaTable.vtableStart = metaTableStart
                            metaTable.vtableSize = metaTable.buffer.getShort(metaTable.vtableStart)
                            return metaTable
                        }
                    }
                }

                // Reached when the font has no meta table or none of its data maps is tagged Emji
                // or emji; the table-count check above throws the same message.
                throw IOException("Cannot read metadata.")
            }
        }

        /**
         * Walks from the given focus target up through its ancestors and refreshes the focus
         * event nodes on the way, stopping at the next focus target above it.
         */
        fun walkAncestorNodes(focusTarget: FocusTargetNode) {
            val currentNode = focusTarget.node

            // Unattached nodes are refused before the walk, which starts from the layout node that
            // owns the target.
            if (!currentNode.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            } else {
                var parent = NodeUtils.requireLayoutNode(focusTarget)

                var node: ModifierNode? = currentNode

                while (parent != null) {
                    // 5120 is 1024 plus 4096; a layout node whose head aggregates neither bit
                    // holds nothing the walk acts on, so its whole chain is skipped.
                    if ((parent.nodes.head.aggregateChildKindSet and 5120) != 0) {
                        while (node != null) {
                            val kindSet = node.kindSet
                            if ((kindSet and 5120) != 0) {
                                // Meeting bit 1024 on any node other than the starting one ends
                                // the whole walk, so only nodes between the target and the next
                                // 1024-bit node above it get refreshed; the starting node itself
                                // carries that bit without stopping anything.
                                if (node !== currentNode && (kindSet and 1024) != 0) {
                                    return
                                }

                                // A node with bit 4096 is handled together with its delegates;
                                // each ComposeOwner among them gets onFocusEvent with the state
                                // findFirstActiveStateNode finds at and below it.
                                if ((kindSet and 4096) != 0) {
                                    var ancestor: ModifierNode? = node
                                    var delegate: NodeBag? = null
                                    while (ancestor != null) {
                                        if (ancestor is ComposeOwner) {
                                            ancestor.onFocusEvent(findFirstActiveStateNode(ancestor))
                                        } else if ((ancestor.kindSet and 4096) != 0 && ancestor is DelegatingNode) {
                                            // Delegates with bit 4096 are counted: exactly one is
                                            // followed in place by continuing the loop with it,
                                            // while two or more are pushed, together with the
                                            // current candidate, onto a NodeBag backed by a
                                            // 16-slot array and handled as it is popped.
                                            var count = 0
                                            var child = ancestor.delegate
                                            while (child != null) {
                                                if ((child.kindSet and 4096) != 0) {
                                                    ++count
                                                    if (count == 1) {
                                                        ancestor = child
                                                    } else {
                                                        if (delegate == null) {
                                                            delegate = NodeBag(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (ancestor != null) {
                                                            delegate.add(ancestor)
                                                            ancestor = null
                                                        }
                                                        delegate.add(child)
                                                    }
                                                }

                                                child = child.child
                                            }

                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // This node's delegate walk ends once pop yields null.
                                        ancestor = NodeUtils.pop(delegate)
                                    }
                                }
                            }

                            // Climbs toward the head of the same layout node's chain before moving
                            // on to the parent layout node.
                            node = node.parent
                        }
                    }

                    // The next layout node up is entered at the tail of its chain and also climbed
                    // toward its head; the loop ends above the root, where parentNode() is null.
                    parent = parent.parentNode()
                    node = if (parent != null) {
                        parent.nodes?.tail
                    } else {
                        null
                    }
                }

            }
        }


        /**
         * Throws if the Facebook SDK has not been initialized yet.
         */
        fun requireSdkInitialized() {
            // Throws while FacebookSdk.isInitialized() is false, so code placed after this call
            // can rely on the SDK being initialized.
            if (!FacebookSdk.isInitialized()) {
                throw FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
            }
        }

        /**
         * Converts a local date-time, read in the given zone, into an instant.
         */
        fun toInstantInZone(dateTime: PrayerTime, zone: TimeZoneWrapper) =
            InstantValue(
                dateTime.value
                    .atZone(zone.zoneId)
                    .toInstant(),
            )

        /**
         * Converts an instant into a local date-time in the given zone.
         *
         * @throws DateTimeWrapperException if the result is out of the supported range (wrapping the cause [DateTimeException])
         */
        fun toLocalDateTime(
            instant: InstantValue,
            zone: TimeCompanion,
        ): PrayerTime =
            try {
                // LocalDateTime.ofInstant throws DateTimeException when the instant maps outside
                // the LocalDateTime range, as Instant.MAX does because it lies beyond
                // LocalDateTime's last year.
                PrayerTime(
                    LocalDateTime.ofInstant(instant.value, zone.zoneId),
                )
            } catch (e: DateTimeException) {
                // Rewrapped so callers handle one exception type; the DateTimeException stays
                // attached as the cause.
                throw DateTimeWrapperException(e)
            }


        /**
         * Composable function that displays an icon.
         */
        fun drawIconComposable(
            modifier: Modifier,
            @DrawableRes painterId: Int,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // The cast requires a ComposerImpl; any other Composer fails here with
            // ClassCastException.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2121952945)
            // Each parameter owns a 3-bit slot in changed starting at bit 1: 6 covers modifier, 48
            // painterId, 384 color. When the caller left a slot's low two bits at zero, the
            // composer compares the value itself and records 4, 32 or 256 for changed and 2, 16 or
            // 128 for unchanged.
            var mask0: Int = if (changed and 6 == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            if (changed and 48 == 0) {
                mask0 = mask0 or if (composerImpl.changedInt(painterId)) 32 else 16
            }

            var color = color
            // Bit 2 of defaults (value 4) means color was omitted: its slot is marked 384, and the
            // default color is filled in only on the drawing path below.
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                mask0 = mask0 or 384
            } else if (changed and 384 == 0) {
                mask0 = mask0 or if (composerImpl.changedLong(color)) 256 else 128
            }

            // 147 keeps bit 0 and the low two bits of each slot; equality with 146 (2 + 16 + 128)
            // means all three arguments are known unchanged with bit 0 clear, and only then may
            // the group be skipped so that what was emitted last time stays.
            if (mask0 and 147 == 146 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (colorDefault != 0) {
                    color = Color2.defaultColor
                }

                // 112 == 32 means painterId is known to differ, which replaces the remembered int
                // state; otherwise the state from an earlier pass is kept, and EMPTY marks the
                // first pass with nothing stored yet.
                val painterChanged = mask0 and 112 == 32
                var state = composerImpl.rememberedValue()
                if (painterChanged || state === Composables.EMPTY) {
                    state = ComposeNodeUpdater.mutableIntStateOf(painterId)
                    composerImpl.updateRememberedValue(state)
                }

                // The last argument moves this function's bits into the callee's slots: shl 6 and
                // 896 moves modifier from slot 0 to slot 2, 48 marks the constant icon text in
                // slot 1, and shl 3 and 7168 moves color from slot 2 to slot 3; the painter's slot
                // stays 0, so the callee compares the painter itself.
                SelectionMode.icon(
                    ComposeHelpers.painterResource((state as MutableState2).intValue(), composerImpl),
                    "icon",
                    modifier,
                    color,
                    composerImpl,
                    mask0 shl 6 and 896 or 48 or (mask0 shl 3 and 7168)
                )
            }

            // A null result means nothing read in this group can trigger recomposition; otherwise
            // the block reruns the call with the same modifier, painterId, changed and defaults
            // and with color as resolved above.
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = IconRestartLambda(modifier, painterId, color, changed, defaults)
            }
        }

        /**
         * Shows the looping loading animation.
         */
        fun drawProgressIndicator(
            modifier: Modifier, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1292941426)
            var mask0: Int = if (changed and 6 == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            if (changed and 48 == 0) {
                mask0 =
                    mask0 or if (composerImpl.changedInt(2131951616)) 32 else 16
            }

            // 19 == 18 (2 + 16) means modifier and the second slot are both known unchanged with
            // bit 0 clear; the second slot compares a fixed constant, so after the first pass it
            // reports unchanged.
            if (mask0 and 19 == 18 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The composition is remembered and the progress state is derived from its value;
                // reading progress.value here ties this function's redraws to that state.
                val compositionResult =
                    CompositionLoader.rememberComposition(CompositionSpecs.loading(), composerImpl)

                val progress = ViewUtilsBase.rememberLottieState(
                    compositionResult.value as AnimationComposition,
                    composerImpl
                )

                // Only modifier's bits are forwarded, moved by shl 6 and 896 from slot 0 to slot
                // 2, where the callee takes modifier.
                UiHelpers.animation(
                    compositionResult.value as AnimationComposition,
                    (progress.value as Number).toFloat(),
                    modifier,
                    false,
                    false,
                    false,
                    0,
                    false,
                    null,
                    IconDrawable.fillScale,
                    false,
                    false,
                    0,
                    composerImpl,
                    mask0 shl 6 and 896,
                    6
                )
            }

            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ContentLambda(modifier, changed, 2)
            }
        }


        /**
         * Full-screen rating layout: background images, a rotating picture, animated content
         * and two text lines at the bottom.
         */
        fun drawRateScreen(changed: Int, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1306855632)
            // Only a zero changed lets this group be skipped, since the function has no parameters
            // of its own to compare; any set bit forces it to draw again.
            if (changed == 0 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.instance
                val rootModifier = androidx.compose.foundation.a_2.b(
                    d_2.d(companion, 1.0F),
                    AppColors.background(composerImpl),
                    RectShapes.rectangle
                )
                val center = Alignment.center
                val rootPolicy = BoxLayoutHelper.boxPolicy(center, false)
                val rootKeyHash = composerImpl.compoundKeyHash
                val rootLocalMap = composerImpl.currentLocalMap()
                val rootMaterialized = ComposeHelpers.materializeModifier(composerImpl, rootModifier)
                val constructor = ComposeNodeFactories.create
                // Every layout node here follows one order: reusable node start, create when
                // inserting or reuse otherwise, then measure policy, locals, key hash and
                // modifier, closed later by end(true). The root opened here is closed by the last
                // end(true), and the bottom box and the column nest inside it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                ComposeNodeUpdater.set(composerImpl, rootPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodeFactories.setLocalMap
                ComposeNodeUpdater.set(composerImpl, rootLocalMap, setLocalMap)
                val setKeyHash = ComposeNodeFactories.setKeyHash
                // The key hash is written only when the node is new or the stored slot differs, so
                // an unchanged hash costs no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rootKeyHash) {
                    a0_2.u(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeFactories.setModifier
                ComposeNodeUpdater.set(composerImpl, rootMaterialized, setModifier)
                val boxScope = c_2.a
                val backgroundModifier = d_2.d(companion, 1.0F)
                val fillScale = IconDrawable.fillScale
                // The root box's children are drawn in emission order, so this drawable lies under
                // the bottom box and the column that follow.
                drawPainterIcon(backgroundModifier, 2131231395, fillScale, composerImpl, 390, 0)

                // Box at the bottom with the rotating picture and the animated content
                val bottomCenter = Alignment.bottomCenter
                val bottomModifier = d_2.f(boxScope.a(companion, bottomCenter), 1.0F)
                val bottomPolicy = BoxLayoutHelper.boxPolicy(Alignment.topStart, false)
                val bottomKeyHash = composerImpl.compoundKeyHash
                val bottomLocalMap = composerImpl.currentLocalMap()
                val bottomMaterialized = ComposeHelpers.materializeModifier(composerImpl, bottomModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, bottomPolicy, setMeasurePolicy)
                ComposeNodeUpdater.set(composerImpl, bottomLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != bottomKeyHash) {
                    a0_2.u(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash)
                }
                ComposeNodeUpdater.set(composerImpl, bottomMaterialized, setModifier)

                // Endless rotation from 0 to 360 degrees
                val rotation = TarawihPerformStep.animateFloat(
                    TarawihPerformStep.rememberInfiniteTransition("", composerImpl, 0),
                    360.0F,
                    TarawihPerformStep.infiniteRepeatable(
                        TarawihPerformStep.tween(3000, 0, Easing.linear, 2),
                        0,
                        0L,
                        6
                    ),
                    "",
                    composerImpl,
                    29112,
                    0
                )

                // The rotation above turns 360 degrees per 3000 ms tween with linear easing,
                // repeated without end, which is 120 degrees each second; the vertical bias of
                // -1.5 given here lies past the -1 of top alignment.
                val rotatingModifier = b_2.d(d_2.f(boxScope.a(companion, BiasAlignment(0.0F, -1.5F)), 0.5F))
                val rotatingPolicy = BoxLayoutHelper.boxPolicy(center, false)
                val rotatingKeyHash = composerImpl.compoundKeyHash
                val rotatingLocalMap = composerImpl.currentLocalMap()
                val rotatingMaterialized = ComposeHelpers.materializeModifier(composerImpl, rotatingModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, rotatingPolicy, setMeasurePolicy)
                ComposeNodeUpdater.set(composerImpl, rotatingLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rotatingKeyHash) {
                    a0_2.u(rotatingKeyHash, composerImpl, rotatingKeyHash, setKeyHash)
                }
                ComposeNodeUpdater.set(composerImpl, rotatingMaterialized, setModifier)

                val rotatedImageModifier = d_2.d(companion, 1.0F)
                // The rotation block is rebuilt only when the rotation state object changes, so
                // the same block is reused while the state keeps animating.
                val rotationChanged = composerImpl.changed(rotation)
                var rotationBlock = composerImpl.rememberedValue()
                val empty = Composables.EMPTY
                if (rotationChanged || rotationBlock === empty) {
                    rotationBlock = RotationBlock(rotation, 0)
                    composerImpl.updateRememberedValue(rotationBlock)
                }
                drawPainterIcon(
                    androidx.compose.ui.graphics.a_2.a(rotatedImageModifier, rotationBlock as (Any?) -> Unit),
                    2131231191,
                    fillScale,
                    composerImpl,
                    384,
                    0
                )
                drawPainterIcon(d_2.d(companion, 0.65F), 2131231197, IconDrawable.logoScale, composerImpl, 390, 0)
                // Closes the rotating box; the next drawable and the animated content go into the
                // bottom box.
                composerImpl.end(true)

                drawPainterIcon(d_2.f(companion, 1.0F), 2131231396, fillScale, composerImpl, 390, 0)

                // Remembered slots are matched by position: visibleState, showEffect, enterOffset
                // and exitOffset are read in this fixed order on every pass, so adding, removing
                // or reordering a rememberedValue call here hands each read another value's slot.
                var visibleState = composerImpl.rememberedValue()
                if (visibleState === empty) {
                    visibleState = ComposeNodeUpdater.mutableStateOf(false)
                    composerImpl.updateRememberedValue(visibleState)
                }
                val contentVisible = visibleState as MutableState
                var showEffect = composerImpl.rememberedValue()
                if (showEffect === empty) {
                    showEffect = ShowContentEffect(contentVisible, null)
                    composerImpl.updateRememberedValue(showEffect)
                }
                // Launched with the constant key Unit and holding the visibility state that starts
                // false; the flag read just below is what the animated content follows.
                ComposeNodeUpdater.launchedEffect(composerImpl, Unit, showEffect as Function2<Any?, Any?, Any?>)

                val visible = contentVisible.value as Boolean
                val enterSpec = TarawihPerformStep.tween(300, 0, null, 6)
                // Enter and exit each get a 300 ms tween slide whose offset function is remembered
                // once, so the same function survives recomposition.
                var enterOffset = composerImpl.rememberedValue()
                if (enterOffset === empty) {
                    enterOffset = MultiLambda(2)
                    composerImpl.updateRememberedValue(enterOffset)
                }
                val enterOffsetFunction = enterOffset as (Any?) -> Any?
                val floatConverter = Converters.floatConverter
                val enterSlide = OffsetLambda(1, enterOffsetFunction)
                val enter = EnterTransitions(
                    TransitionDefinition(null, SlideTransition(enterSlide, enterSpec), null, null, false, null, 61)
                )

                val exitSpec = TarawihPerformStep.tween(300, 0, null, 6)
                var exitOffset = composerImpl.rememberedValue()
                if (exitOffset === empty) {
                    exitOffset = MultiLambda(2)
                    composerImpl.updateRememberedValue(exitOffset)
                }
                val exitOffsetFunction = exitOffset as (Any?) -> Any?
                val exitSlide = OffsetLambda(2, exitOffsetFunction)
                val exit = ExitTransitions(
                    TransitionDefinition(null, SlideTransition(exitSlide, exitSpec), null, null, false, null, 61)
                )

                val animatedModifier = boxScope.a(companion, center)
                val content = RateScreenLambdas.content
                androidx.compose.animation.a_2.b(visible, animatedModifier, enter, exit, null, composerImpl, 196608)
                // Closes the bottom box, so the column that follows is its sibling inside the root
                // box.
                composerImpl.end(true)

                // Column with the two text lines
                val columnModifier = d_2.f(boxScope.a(companion, bottomCenter), 1.0F)
                val start = Arrangements.start
                val columnPolicy = ColumnMeasurePolicies.column(
                    Arrangements.spacedByVertical(0.0F, Alignment.centerVertically),
                    Alignment.centerHorizontally,
                    composerImpl,
                    48
                )
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentLocalMap()
                val columnMaterialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                ComposeNodeUpdater.set(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    a0_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeNodeUpdater.set(composerImpl, columnMaterialized, setModifier)

                // packInt(16) gives 0x1_4180_0000, the high word 1 with the float bits of 16f, as
                // the size argument of both text styles.
                TextComposables.text(
                    StringResources.string(2132017524, composerImpl), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    AppTypography.style(400, packInt(16), 0, composerImpl, 54, 4), composerImpl, 0, 0, 65534
                )

                val barModifier = com.facebook.appevents.m.n(
                    d_2.h(d_2.f(b_2.k(companion, 0.0F, 10.0F, 0.0F, 12.0F, 5), 0.6F), 6.0F),
                    Shapes.circle
                )
                val barColor = Color2.defaultColor
                DividerComposables.divider(
                    androidx.compose.foundation.a_2.b(barModifier, barColor, ShapeDefaults.rounded),
                    AppColors.accent,
                    barColor,
                    0,
                    0.0F,
                    composerImpl,
                    432
                )

                val secondLine = StringResources.string(2132017356, composerImpl)
                val secondStyle = AppTypography.style(500, packInt(16), 0, composerImpl, 54, 4)
                TextComposables.text(
                    secondLine,
                    b_2.k(b_2.j(d_2.f(companion, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 18.0F, 7),
                    0L, 0L, null, null, null, 0L, null, TextAlignValue(3),
                    0L, 0, false, 0, 0, null, secondStyle, composerImpl, 48, 0, 65020
                )

                // These two ends close the column and then the root box, matching the two nodes
                // still open.
                composerImpl.end(true)
                composerImpl.end(true)
            }

            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = DelayedEnableCoroutine(changed)
            }
        }

        /**
         * A single rating star: filled when the selected rating [pair] reaches [r].
         */
        fun drawOptionPair(
            modifier: Modifier,
            r: StarRating,
            pair: StarRating?,
            onSelected: (Int) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1236338719)
            // Slots as in drawIconComposable: 6 modifier, 48 r, 384 pair and 3072 onSelected; the
            // lambda is compared by instance, the others with changed.
            var mask0: Int = if (changed and 6 == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            if (changed and 48 == 0) {
                mask0 = mask0 or if (composerImpl.changed(r)) 32 else 16
            }

            if (changed and 384 == 0) {
                mask0 = mask0 or if (composerImpl.changed(pair)) 256 else 128
            }

            if (changed and 3072 == 0) {
                mask0 = mask0 or if (composerImpl.changedInstance(onSelected)) 2048 else 1024
            }

            // 1171 == 1170 (2 + 16 + 128 + 1024) lets the star skip only when all four arguments
            // are known unchanged and bit 0 is clear.
            if (mask0 and 1171 == 1170 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val spacing = 0.0F
                val start = Arrangements.start
                val rowPolicy = RowMeasurePolicies.row(
                    Arrangements.spacedByHorizontal(spacing, Alignment.centerHorizontally),
                    Alignment.centerVertically,
                    composerImpl,
                    48
                )
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ComposeHelpers.materializeModifier(composerImpl, modifier)
                val constructor = ComposeNodeFactories.create
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(composerImpl, rowPolicy, ComposeNodeFactories.setMeasurePolicy)
                ComposeNodeUpdater.set(composerImpl, localMap, ComposeNodeFactories.setLocalMap)
                val setKeyHash = ComposeNodeFactories.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    a0_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodeUpdater.set(composerImpl, materialized, ComposeNodeFactories.setModifier)

                val starModifier = d_2.m(
                    com.facebook.appevents.m.n(ModifierCompanion.instance, Shapes.roundedPercent(50)),
                    42.0F
                )
                // The click action is rebuilt when onSelected's slot reads 2048 or r's slot reads
                // 32; a new pair alone keeps the remembered action, which is built from onSelected
                // and r only.
                val clickChanged = (if (mask0 and 7168 == 2048) 1 else 0) or (if (mask0 and 112 == 32) 1 else 0)
                var onClick = composerImpl.rememberedValue()
                if (clickChanged != 0 || onClick === Composables.EMPTY) {
                    onClick = RatingClickAction(12, onSelected, r)
                    composerImpl.updateRememberedValue(onClick)
                }

                // The drawable follows pair: with pair at 3, stars whose r is 1 to 3 take the
                // first resource and higher ones the second, and a null pair gives every star the
                // second.
                drawPainterIcon(
                    ComposeHelpers.clickable(starModifier, onClick as () -> Unit, composerImpl),
                    if (pair != null && pair.value() >= r.value()) 2131231356 else 2131231355,
                    null,
                    composerImpl,
                    0,
                    4
                )

                composerImpl.end(true)
            }

            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart block gets the same four arguments and changed, so a restart redraws
                // the same star.
                endRestartGroup.block = SurahActionLambda(modifier, r, pair, onSelected, changed, 2)
            }
        }



        /**
         * Builds a SchedulerConfig from a ConfigFactory given context and the fixed 5, and a
         * ConfigBuilder given ApiHelper.instance.adjustment(context) on API level 31 and up or 0
         * below it.
         */
        fun createSchedulerConfig(context: Context): SchedulerConfig {
            return SchedulerConfig(
                configFactory = ConfigFactory(
                    context,
                    5

                ),
                configBuilder = ConfigBuilder(
                    if (Build.VERSION.SDK_INT >= 31) ApiHelper.instance.adjustment(context) else 0
                )
            )
        }


        /**
         * Returns the first focus target state among the node's delegates and then its
         * children that is one of the first three states, or [FocusState.Inactive].
         */
        fun findFirstActiveStateNode(self: ComposeOwner): FocusState {
            // Runs two searches: the node's own chain with its delegates first, then its
            // descendants; the first FocusTargetNode whose state has ordinal 0, 1 or 2 is
            // returned, in that search order.
            val currentNode = self as ModifierNode

            // First check the node itself and its delegates
            var child: ModifierNode? = currentNode.node
            var delegate: NodeBag? = null

            // Delegates are flattened as in walkAncestorNodes, with bit 1024 in place of 4096: a
            // single matching delegate is followed in place, several go onto a NodeBag that is
            // popped when a branch ends.
            while (child != null) {
                if (child is FocusTargetNode) {
                    val focusState = child.focusState()
                    val ordinal = focusState.ordinal
                    // Ordinals 0, 1 and 2 return at once; a target in any later state is passed
                    // over and the search goes on.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        return focusState
                    }
                } else if ((child.kindSet and 1024) != 0 && child is DelegatingNode) {
                    var count = 0
                    var node = child.delegate
                    while (node != null) {
                        if ((node.kindSet and 1024) != 0) {
                            ++count
                            if (count == 1) {
                                child = node
                            } else {
                                if (delegate == null) {
                                    delegate = NodeBag(arrayOfNulls<ModifierNode>(16))
                                }
                                if (child != null) {
                                    delegate.add(child)
                                    child = null
                                }
                                delegate.add(node)
                            }
                        }

                        node = node.child
                    }

                    if (count == 1) {
                        continue
                    }
                }

                child = NodeUtils.pop(delegate)
            }

            val selfNode = currentNode.node

            // The descendant search needs the node attached, so an unattached node that found
            // nothing in its own chain throws here.
            if (!selfNode.isAttached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            } else {
                val stack = NodeBag(arrayOfNulls<ModifierNode>(16))
                val firstChild = selfNode.child
                // With no next node in its own chain the search starts from the child layout
                // nodes; otherwise it starts from that next node.
                if (firstChild == null) {
                    NodeUtils.addLayoutNodeChildren(stack, selfNode)
                } else {
                    stack.add(firstChild)
                }

                // Popping from the end makes the search depth-first; when top's aggregate kinds
                // lack bit 1024, no node from top on carries it, so only top's layout children are
                // pushed.
                while (stack.isNotEmpty()) {
                    val top = stack.removeAt(stack.size - 1) as ModifierNode
                    if ((top.aggregateChildKindSet and 1024) == 0) {
                        NodeUtils.addLayoutNodeChildren(stack, top)
                        continue
                    }
                    var node: ModifierNode? = top
                    while (node != null) {
                        // At the first node with bit 1024 this branch stops: that node and its
                        // delegates are checked, and the break leaves the layout children of this
                        // branch unvisited.
                        if ((node.kindSet and 1024) != 0) {
                            var nodeDelegate: NodeBag? = null

                            while (node != null) {
                                if (node is FocusTargetNode) {
                                    val focusState = node.focusState()
                                    val ordinal = focusState.ordinal
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusState
                                    }
                                } else if ((node.kindSet and 1024) != 0 && node is DelegatingNode) {
                                    var count = 0

                                    var delegateChild = node.delegate
                                    while (delegateChild != null) {
                                        if ((delegateChild.kindSet and 1024) != 0) {
                                            ++count
                                            if (count == 1) {
                                                node = delegateChild
                                            } else {
                                                if (nodeDelegate == null) {
                                                    nodeDelegate = NodeBag(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    nodeDelegate.add(node)
                                                    node = null
                                                }
                                                nodeDelegate.add(delegateChild)
                                            }
                                        }

                                        delegateChild = delegateChild.child
                                    }

                                    if (count == 1) {
                                        continue
                                    }
                                }

                                node = NodeUtils.pop(nodeDelegate)
                            }
                            break
                        }
                        node = node.child
                    }
                }

                // Reached when no searched target has ordinal 0 to 2, including when there are no
                // targets at all.
                return FocusState.Inactive

            }
        }


        /**
         * Marks the measurements of the layout node that holds this scope as needing to be redone.
         */
        fun invalidateNode(self: ComposeRecomposeScope) {
            NodeUtils.requireLayoutNode(self).invalidateMeasurements()
        }


        /**
         * Tests bits 32 to 39 only: packInt(16) = 0x1_4180_0000 has bit 32 set and gives false,
         * while 0x4180_0000, with only low bits, gives true.
         */
        fun isPackedFieldZero(value: Long): Boolean {
            val types = ResourceCache.types
            return value and 0xFF00000000L == 0L
        }

        /**
         * Reports one paid ad event twice: to AppsFlyer as ad revenue with unit and format as
         * extra parameters, and as a Bundle wrapped in LogEventTask; both carry the value in whole
         * currency units.
         */
        fun reportAdRevenue(
            adValue: AdValue,
            adUnitId: String,
            adFormat: AppsFlyerAdNetworkEventType,
            adapterClassName: String?
        ) {
            // The first matching substring wins and matching is case-sensitive, so a name holding
            // both applovin and unity maps by the earlier branch, and a null adapter name counts
            // as AdMob.
            val mediationNetwork = when {
                adapterClassName == null -> MediationNetwork.GOOGLE_ADMOB
                "ironsource" in adapterClassName -> MediationNetwork.IRONSOURCE
                "applovin" in adapterClassName -> MediationNetwork.APPODEAL
                "AdMobAdapter" in adapterClassName -> MediationNetwork.GOOGLE_ADMOB
                "fyber" in adapterClassName -> MediationNetwork.FYBER
                "appodeal" in adapterClassName -> MediationNetwork.APPODEAL
                "topon" in adapterClassName -> MediationNetwork.TOPON
                "admost" in adapterClassName -> MediationNetwork.ADMOST
                "tradplus" in adapterClassName -> MediationNetwork.TRADPLUS
                "yandex" in adapterClassName -> MediationNetwork.YANDEX
                "chartboost" in adapterClassName -> MediationNetwork.CHARTBOOST
                "unity" in adapterClassName -> MediationNetwork.UNITY
                else -> MediationNetwork.CUSTOM_MEDIATION
            }

            val logTree = Logger.tree
            logTree.tag("AppsFlyerPanda")
            logTree.debug(
                "logAdRevenue: mediationNetwork found $mediationNetwork",
            )
            // These extra parameters go with the AppsFlyer event only; the Bundle below repeats
            // the unit and format under its own keys.
            val additionalParams = HashMap<String, Any>().apply {
                put("ad_unit", adUnitId)
                put("ad_type", adFormat.toString())
            }

            // Convert ad value to AppsFlyer format
            val currency = Currency.getInstance(adValue.currencyCode).currencyCode

            // Micros are millionths: valueMicros 2_500_000 becomes 2.5. Currency.getInstance above
            // throws IllegalArgumentException for a code that is not an ISO 4217 currency, which
            // stops the report before anything is sent.
            val revenueValue = (adValue.valueMicros / 1_000_000.0)

            val adRevenueData = AFAdRevenueData(
                "ironsource", // monetizationNetwork
                mediationNetwork, // mediationNetwork
                currency, // currencyIso4217Code
                revenueValue // revenue
            )

            // Log the ad revenue event
            AppsFlyerLib.getInstance().logAdRevenue(adRevenueData, additionalParams)

            logTree.tag(
                "AppsFlyerPanda",
            )
            logTree.info("logAdRevenue: $adUnitId - $adapterClassName",
            )

            // The Bundle carries the raw currencyCode, the adapter name as ad_source, which may be
            // null, and the enum name in lower case as ad_format.
            val bundle = Bundle().apply {
                putString("ad_platform", "Admob")
                putString("ad_source", adapterClassName)
                putString("ad_format", adFormat.name.lowercase())
                putString("ad_unit_name", adUnitId)
                putDouble("value", adValue.valueMicros / 1_000_000.0)
                putString("currency", adValue.currencyCode)
            }
            com.facebook.appevents.m.P(
                LogEventTask(
                    bundle,
                    1
                )
            )
        }


        /**
         * Nulls are checked before emptiness, so a batch holding a null gets NullPointerException
         * and an empty one gets IllegalArgumentException.
         */
        fun validateRequestContainer(requests: GraphRequestBatch) {
            // Iterate over the container in order to invoke NullPointerException on nulls.
            for (entry in requests) {
                if (entry == null) {
                    throw NullPointerException("Container 'requests' cannot contain null values")
                }
            }
            if (requests.isEmpty()) {
                throw IllegalArgumentException("Container 'requests' cannot be empty")
            }
        }

        /**
         * Throws IllegalArgumentException naming argName when arg is empty; a string of spaces is
         * not empty and passes.
         */
        fun requireNonEmpty(arg: String, argName: String) {
            if (arg.isNotEmpty()) {
            } else {
                throw IllegalArgumentException(
                    StringBuilder().append("Argument '").append(argName).append("' cannot be empty")
                        .toString()
                )
            }
        }

        /**
         * Compares exact runtime classes, so an object and an instance of its subclass compare
         * unequal, and their contents play no part.
         */
        fun isSameClass(o1: Any, o2: Any): Boolean {
            return o1.javaClass == o2.javaClass
        }

        /**
         * Names longer than 127 characters are cut to their first 127 because Trace.beginSection
         * rejects longer ones; each call has to be matched by Trace.endSection on the same thread.
         */
        fun beginTraceSection(label: String) {
            val section =
                if (label.length > 127) label.substring(0, 127) else label
            Trace.beginSection(section)
        }

        /**
         * Returns true when every activity that handles [redirectURI] is this app's
         * Facebook custom tab activity, and at least one does.
         */
        fun isCustomTabResolvable(
            context: Context,
            redirectURI: String,
        ): Boolean {
            // A null PackageManager leaves resolveInfos null, so the function then returns false.
            val packageManager: PackageManager? = context.packageManager

            val resolveInfos = packageManager?.let {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.data = Uri.parse(redirectURI)
                it.queryIntentActivities(intent, 64)
            }

            var found = false
            if (resolveInfos != null) {
                for (resolveInfo in resolveInfos) {
                    val activityInfo = resolveInfo.activityInfo
                    // Every handler has to be CustomTabActivity from this app's own package; the
                    // first other handler returns false at once, so this app's activity plus a
                    // browser gives false, and an empty result leaves found false.
                    if (activityInfo.name == "com.facebook.CustomTabActivity" &&
                        activityInfo.packageName == context.packageName
                    ) {
                        found = true
                        continue
                    }
                    return false
                }
            }

            return found
        }

        /**
         * Converts to Float first, so precision beyond float is lost: 0.1 packs as 0.1f's bits
         * 0x3DCC_CCCD under the high word 1.
         */
        fun packDouble(float: Double): Long {
            val distance = packLongWithFloat(4294967296L, float.toFloat())
            return distance
        }

        /**
         * Ints above 2^24 may round when turned into Float: 16 gives 0x1_4180_0000, while
         * 16_777_217 packs to the same bits as 16_777_216.
         */
        fun packInt(float: Int): Long {
            val distance = packLongWithFloat(4294967296L, float.toFloat())
            return distance
        }
    }
}
