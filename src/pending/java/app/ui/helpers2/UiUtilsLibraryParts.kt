/*
 * UiUtilsLibraryParts joins member hooks for subclasses with a companion of unrelated static
 * helpers. The helpers cover nullable preference writes, ExtractedText building, activity layout
 * tracking through the shared map k4.e_2.f, a scalar subscribe shortcut, an app-indexing request,
 * coroutine exception dispatch and Kotlin class lookup for reflection containers. The render
 * functions are composables that share one pattern: X opens a group and each parameter gets a
 * three-bit slot in a dirty mask. When every slot reads unchanged and C() holds, Q() runs instead
 * of the body. The scope from u() may get a lambda that reruns the function with the same
 * arguments.
 */
package app.ui.helpers2

import B6.D0_2

import G.k0_2
import G.n0_2

import O.w0_2

import V.K0_2
import V.h2_2


import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.ExtractedText

import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

import java.io.IOException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import qb.B2_2
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
/**
 * Library code that was compiled into UiUtils and that nothing in the app calls. It stays out of the
 * build (see README); the app functions of UiUtils are in src/main.
 */
abstract class UiUtilsLibraryParts {


    abstract fun processMember(member: gc.d_2)

    abstract fun processOverride(
        member: gc.d_2,
        overridden: gc.d_2
    )


    /**
     * The default passes the whole overridden collection to member.m0 in one call; processMember
     * and processOverride have no default.
     */
    open fun recordOverriddenMembers(
        member: gc.d_2,
        overridden: Collection<gc.d_2>
    ) {
        member.m0(overridden)
    }

    companion object {
        /**
         * A null value is written as Ed.y_2.INSTANCE, and any other value is wrapped in Ed.u_2.
         * The value comes before the key in the call to b.
         */
        @JvmStatic
        fun putBoolean(putPreferenceEditor: Ed.C_2, key: String, value: Boolean?) {
            putPreferenceEditor.b(
                if (value == null) Ed.y_2.INSTANCE else Ed.u_2(value, false, null),
                key
            )
        }

        /**
         * Null handling for integers and strings is left to Ed.n_2.a and Ed.n_2.b, unlike
         * putBoolean.
         */
        @JvmStatic
        fun putInteger(putPreferenceEditor: Ed.C_2, key: String, value: Int?) {
            putPreferenceEditor.b(
                Ed.n_2.a(value),
                key
            )
        }

        @JvmStatic
        fun putString(putPreferenceEditor: Ed.C_2, key: String, value: String?) {
            putPreferenceEditor.b(
                Ed.n_2.b(value),
                key
            )
        }

        @JvmStatic
        fun applyShadowIfNonZero(modifier: androidx.compose.ui.Modifier, elevation: Float): androidx.compose.ui.Modifier {
            // Only an elevation of exactly 0f returns the modifier untouched; any other value,
            // negative included, is passed as the third argument of a_2.b.
            return if (elevation != 0f) androidx.compose.ui.graphics.a_2.b(
                modifier,
                0.0f,
                0.0f,
                elevation,
                null,
                false,
                130815
            ) else modifier
        }

        @JvmStatic
        fun setFullyDrawnReporterOwner(
            view: View,
            fullyDrawnReporterOwner: e.i_2
        ) {
            // The owner is stored under a fixed tag key, so it can only be read back from this
            // view with that same key.
            view.setTag(
                2131362539,
                fullyDrawnReporterOwner
            )
        }



        @JvmStatic
        fun startTrackingActivity(activity: Activity) {
            // Processors are keyed by the activity's hashCode in the map that stopTrackingActivity
            // also uses, so one activity maps to at most one entry.
            val activityHashValue = activity.hashCode()
            val crashShielded = q4.a_2.b(k4.e_2::class.java)
            var observers: MutableMap<Int, k4.e_2>? = null
            if (!crashShielded) {
                try {
                    observers = k4.e_2.f
                } catch (error: Throwable) {
                    q4.a_2.a(k4.e_2::class.java, error)
                }
            }
            var processor = observers!![activityHashValue]
            // A processor is created only for a key not yet present; repeated starts for the same
            // activity reuse it.
            if (processor == null) {
                processor = k4.e_2(
                    activity
                )
                observers[activityHashValue] = processor
            }
            // Further work is skipped when q4.a_2.b reports true for the class or, just below, for
            // the processor. Errors from the inner body go to q4.a_2.a with the processor, and
            // outer errors go to it with the class.
            if (q4.a_2.b(
                    k4.e_2::class.java
                )
            ) {
                return
            }
            try {
                if (q4.a_2.b(
                        processor
                    )
                ) {
                    return
                }
                try {
                    // getAndSet(true) makes a second start do nothing until stopTrackingActivity
                    // resets the flag with getAndSet(false).
                    if (processor.d.getAndSet(true)) {
                        return
                    }
                    // The listener is added only when g4.d_2.y finds a view for the activity held
                    // in b and that view's tree observer is still alive; a() then runs once right
                    // away.
                    val mainButtonContainer: View? =
                        g4.d_2.y(processor.b.get() as Activity?)
                    if (mainButtonContainer != null) {
                        val viewTreeObserver: ViewTreeObserver = mainButtonContainer.getViewTreeObserver()
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.addOnGlobalLayoutListener(processor)
                            processor.a()
                        }
                    }
                } catch (error: Throwable) {
                    q4.a_2.a(processor, error)
                }
            } catch (error: Throwable) {
                q4.a_2.a(k4.e_2::class.java, error)
            }
        }

        @JvmStatic
        fun stopTrackingActivity(activity: Activity) {
            val activityHashValue = activity.hashCode()
            val crashShielded = q4.a_2.b(k4.e_2::class.java)
            var observers: MutableMap<Int, k4.e_2>? = null
            if (!crashShielded) {
                try {
                    observers = k4.e_2.f
                } catch (error: Throwable) {
                    q4.a_2.a(k4.e_2::class.java, error)
                }
            }
            // Removing the entry means a later start builds a fresh processor for this activity.
            val processor: k4.e_2? = observers!!.remove(
                activityHashValue
            )
            if (processor == null) {
                return
            }
            if (q4.a_2.b(
                    k4.e_2::class.java
                )
            ) {
                return
            }
            try {
                if (q4.a_2.b(
                        processor
                    )
                ) {
                    return
                }
                try {
                    // A processor that was never started returns here; the flag ends false in both
                    // cases.
                    if (!processor.d.getAndSet(false)) {
                        return
                    }
                    val mainButtonContainer: View? =
                        g4.d_2.y(processor.b.get() as Activity?)
                    if (mainButtonContainer != null) {
                        val viewTreeObserver: ViewTreeObserver = mainButtonContainer.getViewTreeObserver()
                        if (viewTreeObserver.isAlive()) {
                            // The same processor object added as listener at start is removed
                            // here.
                            viewTreeObserver.removeOnGlobalLayoutListener(processor)
                        }
                    }
                } catch (error: Throwable) {
                    q4.a_2.a(processor, error)
                }
            } catch (error: Throwable) {
                q4.a_2.a(k4.e_2::class.java, error)
            }
        }
        @JvmStatic
        fun toExtractedText(y_: Y0.y_2): ExtractedText {
            // The whole text is reported: startOffset 0, partialEndOffset the text length and
            // partialStartOffset -1, which ExtractedText uses for a full rather than partial
            // report.
            val extractedText = ExtractedText()
            val b = y_.a.b
            extractedText.text = b
            extractedText.startOffset = 0
            extractedText.partialEndOffset = b.length
            extractedText.partialStartOffset = -1
            val selection = y_.b
            // Selection start and end come from S0.G_2.e and S0.G_2.d applied to the selection
            // y_.b.
            extractedText.selectionStart = S0.G_2.e(selection)
            extractedText.selectionEnd = S0.G_2.d(selection)
            // Flags become 1, FLAG_SINGLE_LINE, when the text has no line break, and 0 otherwise:
            // "ab" gives 1, while any text containing a newline gives 0.
            extractedText.flags =
                if (y_.a.b.contains(
                        '\n'
                    )
                ) 0 else 1
            return extractedText
        }

        @JvmStatic
        fun <T, R> trySubscribeScalar(
            source: db.p_2<T>,
            subscriber: db.r_2<in R>,
            mapper: gb.n_2<in T, out db.p_2<out R>>
        ): Boolean {
            // Returns false only when source is not a gb.p_2, leaving the caller to subscribe
            // normally. Every other path returns true after the subscriber has been signalled.
            if (source is gb.p_2<*>) {
                val t: Any?
                try {
                    // Failures here go to rethrowIfFatal and then to hb.c_2.c with the subscriber;
                    // a null value goes to hb.c_2.b instead.
                    t = source.get()
                } catch (ex: Throwable) {
                    rethrowIfFatal(ex)
                    hb.c_2.c(
                        ex,
                        subscriber
                    )
                    return true
                }
                if (t == null) {
                    hb.c_2.b(subscriber)
                    return true
                }
                val u: db.p_2<out R>
                try {
                    val mapped = mapper.apply(t as T)
                    // A null mapper result makes requireNonNull throw NullPointerException with
                    // this message, and the catch below routes it to hb.c_2.c like any other
                    // mapper failure.
                    Objects.requireNonNull(
                        mapped,
                        "The mapper returned a null ObservableSource"
                    )
                    u = mapped
                } catch (ex: Throwable) {
                    rethrowIfFatal(ex)
                    hb.c_2.c(
                        ex,
                        subscriber
                    )
                    return true
                }
                // When the mapped source is also a gb.p_2, its value is read directly, with the
                // same null and error handling as above; otherwise the subscriber subscribes to
                // it.
                if (u is gb.p_2<*>) {
                    val t2: Any?
                    try {
                        t2 = u.get()
                    } catch (ex: Throwable) {
                        rethrowIfFatal(ex)
                        hb.c_2.c(
                            ex,
                            subscriber
                        )
                        return true
                    }
                    if (t2 == null) {
                        hb.c_2.b(subscriber)
                        return true
                    }
                    val sds = B2_2(subscriber, t2 as R)
                    // onSubscribe comes before run, so the subscriber already holds the B2_2 when
                    // run starts.
                    subscriber.onSubscribe(sds)
                    sds.run()
                } else {
                    u.subscribe(subscriber)
                }
                return true
            }
            return false
        }


        /**
         * Returns null for drawables of the checked wrapper type, otherwise the drawable itself.
         */
        @JvmStatic
        fun unwrapDrawable(drawable: Drawable?): Drawable? {
            if (drawable is z1.a_2) {
                (drawable as z1.b_2).javaClass
                return null
            }
            return drawable
        }

        /**
         * Applies [changeOptions] to fresh options, flags them and wraps them in the result.
         */
        @JvmStatic
        fun createWithOptions(changeOptions: (Gc.l) -> Unit): Gc.h_2 {
            val l1 = Gc.l()
            changeOptions.invoke(l1)
            // Setting a after changeOptions means the callback cannot leave the options unflagged.
            l1.a = true
            return Gc.h_2(l1)
        }

        @JvmStatic
        fun renderSelectableItem(
            modifier: androidx.compose.ui.Modifier, shape: N.e_2, backgroundColor: Long, elevation: Float, content: Function3<Any?, Any?, Any?, Any?>,
            composer: androidx.compose.runtime.Composer?, changed: Int, default: Int
        ) {
            var backgroundColor = backgroundColor
            var elevation = elevation
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Default bits are 1 for modifier, 2 for shape, 4 for backgroundColor and 8 for
            // elevation. Their dirty slots are 0x6, 0x30, 0x180 and 0xc00, with content in 0x6000.
            composerImpl.X(-2133470904)
            val modifierDefault = default and 1
            var dirty: Int
            var currentModifier: androidx.compose.ui.Modifier = modifier
            // A defaulted modifier marks its slot 6, so it is never compared. Otherwise, when
            // changed leaves the slot empty, g reports whether the modifier differs, giving 4 or
            // 2.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var currentShape: N.e_2 = shape
            if ((changed and 0x30) == 0) {
                // The shape is compared only when it is not defaulted; a defaulted shape reads 16,
                // the unchanged value for this slot.
                val shapeFlag = if ((default and 2) == 0 && composerImpl.g(shape)) 32 else 16
                dirty = dirty or shapeFlag
            }
            val colorDefault = default and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(backgroundColor)) 256 else 128)
            }
            val elevationDefault = default and 8
            if (elevationDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.d(elevation)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 16384 else 8192)
            }
            // 0x2493 tests bit 0 and the value-2 bit of each slot. With changed 0 and all five
            // parameters unchanged, dirty is 2|16|128|1024|8192 = 9362, so only then, with C(),
            // does Q() replace the body.
            if ((dirty and 0x2493) == 9362 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                composerImpl.S()
                // With bit 0 of changed set and A() false, the parameters keep their passed
                // values; a defaulted shape still has its slot cleared.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.Q()
                    if ((default and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    // Defaults apply only on this path: Modifier, N.f_2.a(10), r0.v_2.d and 2f
                    // elevation.
                    currentModifier = if (modifierDefault != 0) Modifier else currentModifier
                    if ((default and 2) != 0) {
                        currentShape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp)
                        dirty = dirty and 0x70.inv()
                    }
                    if (colorDefault != 0) {
                        backgroundColor = r0.v_2.d
                    }
                    if (elevationDefault != 0) {
                        elevation = 2f
                    }
                }
                composerImpl.r()

                // The content color is derived from backgroundColor, and its disabled form is
                // r0.v_2.b of it with 0.38.
                val defaultContentColor = V.u_2.b(backgroundColor, composerImpl)
                val disabledContainerColor = r0.v_2.i
                val disabledContentColor = r0.v_2.b(defaultContentColor, 0.38f)

                val colorScheme = composerImpl.l(V.u_2.a) as V.s_2
                var defaultColors = colorScheme.L
                // Default card colors are computed once and cached in the color scheme's L field;
                // later calls reuse them.
                if (defaultColors == null) {
                    val containerColor = V.u_2.c(colorScheme, 39)
                    val contentColor = V.u_2.a(colorScheme, V.u_2.c(colorScheme, 39))
                    val defaultDisabledContainer = r0.q_2.m(
                        r0.v_2.b(V.u_2.c(colorScheme, X.f_2.b), X.f_2.d),
                        V.u_2.c(colorScheme, 39)
                    )
                    val defaultDisabledContent = r0.v_2.b(V.u_2.a(colorScheme, V.u_2.c(colorScheme, 39)), 0.38f)
                    defaultColors = V.j_2(containerColor, contentColor, defaultDisabledContainer, defaultDisabledContent)
                    colorScheme.L = defaultColors
                }
                // Any of the four colors equal to 16L is replaced by the matching cached default
                // before the card colors are built.
                val cardContainerColor = if (backgroundColor != 16L) backgroundColor else defaultColors.a
                val cardContentColor = if (defaultContentColor == 16L) defaultColors.b else defaultContentColor
                val cardDisabledContainerColor =
                    if (disabledContainerColor == 16L) defaultColors.c else disabledContainerColor
                val cardDisabledContentColor =
                    if (disabledContentColor == 16L) defaultColors.d else disabledContentColor
                val cardColors = V.j_2(
                    cardContainerColor,
                    cardContentColor,
                    cardDisabledContainerColor,
                    cardDisabledContentColor
                )
                // 0x3e and 1 is 0, so cardElevation is the elevation parameter, which is 2f when
                // defaulted.
                val cardElevation = if ((0x3e and 1) != 0) X.f_2.a else elevation

                // Only the modifier and shape slots of dirty are forwarded, together with the
                // fixed bits 0x30000.
                K0_2.b(
                    currentModifier,
                    currentShape,
                    cardColors,
                    V.k_2(cardElevation, X.f_2.h, X.f_2.f, X.f_2.g, X.f_2.e, X.f_2.c),
                    g0.b_2.c(-360091882, h9.b_2(content, 0), composerImpl),
                    composerImpl,
                    (dirty and 0xe) or 0x30000 or (dirty and 0x70)
                )
            }
            val endRestartGroup =
                composerImpl.u()
            // The restart lambda gets the resolved modifier, shape, color and elevation, but the
            // original changed and default masks.
            if (endRestartGroup != null) {
                endRestartGroup.d = h9.a_2(
                    currentModifier, currentShape, backgroundColor, elevation, content, changed, default
                )
            }
        }

        @JvmStatic
        fun renderOptionalSection(
            showLocation: Boolean, showDeviceStatus: Boolean, showTime: Boolean, labelLocation: Int,
            iconLocation: Int, iconTime: Int, onEditLocation: kotlin.jvm.functions.Function0<kotlin.Unit>, onEditTime: kotlin.jvm.functions.Function0<kotlin.Unit>, composer: androidx.compose.runtime.Composer?, changed: Int,
            default: Int
        ) {
            var labelLocation = labelLocation
            var iconLocation = iconLocation
            var iconTime = iconTime
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.X(728275767)
            // Slots in order: showLocation 0x6, showDeviceStatus 0x30, showTime 0x180,
            // labelLocation 0xc00, iconLocation 0x6000, iconTime 0x30000, onEditLocation 0x180000
            // and onEditTime 0xc00000.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(showLocation)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(showDeviceStatus)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(showTime)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The three resource ints are compared only when their default bit (8, 0x10 or
                // 0x20) is clear; a defaulted one reads as unchanged.
                dirty = dirty or (if ((default and 8) == 0 && composerImpl.e(labelLocation)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((default and 0x10) == 0 && composerImpl.e(iconLocation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if ((default and 0x20) == 0 && composerImpl.e(iconTime)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.i(onEditLocation)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.i(onEditTime)) 8388608 else 4194304)
            }
            // 0x492493 against 4793490 (0x492492) is the same all-unchanged test as above,
            // stretched over eight slots.
            if ((dirty and 0x492493) == 4793490 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                composerImpl.S()
                val empty = Y.m.a
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.Q()
                    if ((default and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((default and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((default and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    // Defaulted ints get fixed resource values here and their slots are cleared,
                    // so the restart lambda receives the resolved values.
                    if ((default and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                        labelLocation = 2132017554
                    }
                    if ((default and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                        iconLocation = 2132017550
                    }
                    if ((default and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                        iconTime = 2131231378
                    }
                }
                composerImpl.r()
                // Each branch opens its own keyed group with V and closes it with q(false);
                // nothing is emitted when showLocation is false.
                if (showLocation) {
                    composerImpl.V(829475845)
                    val dialogProperties = i1.p_2(4, showTime, showTime)
                    // 0x1c00000 is the full onEditTime slot. It equals 8388608, value 4 in that
                    // slot, only when the composer reported onEditTime as changed; then a new
                    // l9.f_2 is stored, and otherwise the value from L() is reused.
                    val onEditTimeChanged = (dirty and 0x1c00000) == 8388608
                    var onDismiss = composerImpl.L()
                    if (onEditTimeChanged || onDismiss === empty) {
                        onDismiss = l9.f_2(onEditTime, 11)
                        composerImpl.f0(onDismiss)
                    }
                    // a.a_2.c receives the remembered dismiss callback, the properties built from
                    // showTime, and a content lambda over the remaining inputs except
                    // showLocation.
                    a.a_2.c(
                        onDismiss as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        dialogProperties,
                        g0.b_2.c(
                            -432229179,
                            m9.b_2(
                                showTime,
                                onEditTime,
                                iconTime,
                                labelLocation,
                                iconLocation,
                                showDeviceStatus,
                                onEditLocation
                            ),
                            composerImpl
                        ),
                        composerImpl,
                        384,
                        0
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.V(832219500)
                    composerImpl.q(false)
                }
            }
            val endRestartGroup =
                composerImpl.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = m9.a_2(
                    showLocation,
                    showDeviceStatus,
                    showTime,
                    labelLocation,
                    iconLocation,
                    iconTime,
                    onEditLocation,
                    onEditTime,
                    changed,
                    default
                )
            }
        }

        @JvmStatic
        fun renderLabeledIconRow(
            modifier: androidx.compose.ui.Modifier, label: Int, icon: Int, chevronBright: Boolean, onToggle: kotlin.jvm.functions.Function0<kotlin.Unit>,
            composer: androidx.compose.runtime.Composer?, changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.X(-2011389207)
            // Slots: modifier 0x6, label 0x30, icon 0x180, chevronBright 0xc00 and onToggle
            // 0x6000. The skip test below matches renderSelectableItem's.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.e(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(chevronBright)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onToggle)) 16384 else 8192)
            }

            if ((dirty and 0x2493) == 9362 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                val empty = Y.m.a
                // The outer node is a box using the passed modifier and center alignment; inside
                // it sits a clickable column holding an icon and then a label.
                val boxMeasurePolicy = G.u_2.e(Alignment.Center, false)
                val compositeKeyHash: Int = composerImpl.P
                val currentCompositionLocalMap =
                    composerImpl.n()
                val materializedModifier = D0_2.A(
                    composerImpl, modifier
                )
                val nodeConstructor = J0.k_2.b
                // Each layout node follows the same order: Z(), then m(nodeConstructor) when O is
                // true or i0() otherwise, then the measure policy, the composition locals, the key
                // hash (only when O is true or the stored hash differs) and finally the modifier.
                // The node is closed later by q(true).
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = J0.k_2.e
                Y.y_2.R(
                    composerImpl, boxMeasurePolicy, setMeasurePolicy
                )
                val setCompositionLocalMap = J0.k_2.d
                Y.y_2.R(
                    composerImpl, currentCompositionLocalMap, setCompositionLocalMap
                )
                val setCompositeKeyHash = J0.k_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    androidx.fragment.app.a0_2.u(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = J0.k_2.c
                Y.y_2.R(
                    composerImpl, materializedModifier, setModifier
                )
                val modifier2 = Modifier
                // Value 4 in the onToggle slot, 16384, means the callback changed, so a new A9.a_2
                // is stored; otherwise the stored click handler is reused.
                val onToggleChanged = (dirty and 0xe000) == 16384
                var onClick = composerImpl.L()
                if (onToggleChanged || onClick === empty) {
                    onClick = A9.a_2(onToggle, 7)
                    composerImpl.f0(onClick)
                }
                val clickableModifier = D0_2.C(
                    modifier2,
                    onClick as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    composerImpl
                )
                // The column spaces its children 10 dp apart, centered vertically, and aligns them
                // to the start.
                val columnMeasurePolicy = G.D_2.a(
                    Arrangement.spacedBy(10f.dp, Alignment.CenterVertically),
                    Alignment.Start,
                    composerImpl,
                    48
                )
                val compositeKeyHash2: Int = composerImpl.P
                val currentCompositionLocalMap2 =
                    composerImpl.n()
                val materializedModifier2 = D0_2.A(
                    composerImpl, clickableModifier
                )
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                Y.y_2.R(
                    composerImpl, columnMeasurePolicy, setMeasurePolicy
                )
                Y.y_2.R(
                    composerImpl, currentCompositionLocalMap2, setCompositionLocalMap
                )
                // The inner column repeats the node sequence with its own key hash and the
                // clickable modifier.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash2) {
                    androidx.fragment.app.a0_2.u(
                        compositeKeyHash2,
                        composerImpl,
                        compositeKeyHash2,
                        setCompositeKeyHash
                    )
                }
                Y.y_2.R(
                    composerImpl, materializedModifier2, setModifier
                )
                val modifier3 = androidx.compose.foundation.layout.d_2.m(
                    modifier2, 48f
                )
                val borderWidth = 2f
                val t: Long
                // chevronBright takes the border and text colors from ma.b_2.c; otherwise fixed
                // r0.v_2 colors are used. Each branch sits in its own V group.
                if (chevronBright) {
                    composerImpl.V(996659592)
                    t = ma.b_2.c(composerImpl)
                    composerImpl.q(false)
                } else {
                    composerImpl.V(996660421)
                    composerImpl.q(false)
                    t = r0.v_2.h
                }
                // (dirty shr 3) and 0x70 moves the icon slot (0x180) down into the second slot,
                // the position of icon in this call, so icon value 256 becomes 32.
                y3.a_2.b(
                    s4.a_2.i(borderWidth, t, modifier3, ma.d_2.b),
                    icon,
                    null,
                    composerImpl,
                    (dirty shr 3) and 0x70,
                    4
                )
                val str = Ib.e_2.I(
                    label, composerImpl
                )
                val textStyle = ma.c_2.a(
                    500,
                    12.sp,
                    0,
                    composerImpl,
                    54,
                    4
                )
                val t2: Long
                if (chevronBright) {
                    composerImpl.V(996669192)
                    t2 = ma.b_2.c(composerImpl)
                    composerImpl.q(false)
                } else {
                    composerImpl.V(996670015)
                    composerImpl.q(false)
                    t2 = r0.v_2.d
                }
                h2_2.b(
                    str,
                    null,
                    t2,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65530
                )
                // The first q(true) closes the column and the second closes the box.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val endRestartGroup =
                composerImpl.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = C9.h_2(modifier, label, icon, chevronBright, onToggle, changed)
            }
        }

        @JvmStatic
        fun renderToggleButton(
            isSelected: Boolean, icon: G7.X_2, onClick: kotlin.jvm.functions.Function1<*, kotlin.Unit>,
            content: kotlin.jvm.functions.Function0<kotlin.Unit>, composer: androidx.compose.runtime.Composer?, changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.X(648751124)
            // Slots: isSelected 0x6, icon 0x30, onClick 0x180 and content 0xc00. The skip needs
            // all four unchanged, tested as 0x493 against 1170.
            val i = if ((changed and 6) == 0) (if (composerImpl.h(isSelected)) 4 else 2) or changed else changed
            val i2 = if ((changed and 0x30) == 0) i or (if (composerImpl.g(icon)) 32 else 16) else i
            val i3 = if ((changed and 0x180) == 0) i2 or (if (composerImpl.i(onClick)) 256 else 128) else i2
            val i4 = if ((changed and 0xc00) == 0) i3 or (if (composerImpl.i(content)) 2048 else 1024) else i3
            if ((i4 and 0x493) == 1170 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                val empty = Y.m.a
                // Only a selected button shows the sheet from V.y0_2.a; otherwise an empty group
                // is opened and closed.
                if (isSelected) {
                    composerImpl.V(434683461)
                    val b = V.y0_2.f(
                        true,
                        composerImpl,
                        6,
                        2
                    )
                    val cornerRadius = 20f
                    val shape = N.f_2.b(
                        cornerRadius,
                        cornerRadius
                    )
                    val d = r0.q_2.d(
                        4279900698L
                    )
                    val d2 = r0.v_2.d
                    val sheetModifier = androidx.compose.foundation.layout.d_2.f(
                        Modifier,
                        1.0f
                    )
                    // 2048 in the content slot means content changed, so the dismiss callback that
                    // wraps it is rebuilt.
                    val contentChanged = (i4 and 0x1c00) == 2048
                    var onDismiss = composerImpl.L()
                    if (contentChanged || onDismiss === empty) {
                        onDismiss = A9.a_2(content, 6)
                        composerImpl.f0(onDismiss)
                    }
                    // The sheet content is C9.i_2 over icon and onClick; content reaches the sheet
                    // only through the dismiss callback.
                    V.y0_2.a(
                        onDismiss as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        sheetModifier,
                        b,
                        0.0f,
                        shape,
                        d,
                        d2,
                        0.0f,
                        0L,
                        C9.b_2.a,
                        C9.a_2.d,
                        null,
                        g0.b_2.c(-390212340, C9.i_2(0, icon, onClick), composerImpl),
                        composerImpl,
                        807075888,
                        384,
                        2440
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.V(435754015)
                    composerImpl.q(false)
                }
            }
            val endRestartGroup2 =
                composerImpl.u()
            if (endRestartGroup2 != null) {
                endRestartGroup2.d = C9.e_2(isSelected, icon, onClick, content, changed)
            }
        }

        @JvmStatic
        fun renderMapTypeSelector(
            currentMapType: G7.X_2,
            onMapTypeSelected: kotlin.jvm.functions.Function1<*, kotlin.Unit>,
            composer: androidx.compose.runtime.Composer?,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.X(1191244183)
            // There are two slots, currentMapType 0x6 and onMapTypeSelected 0x30; the test 0x13
            // against 18 skips only when both read unchanged.
            val i = if ((changed and 6) == 0) (if (composerImpl.g(currentMapType)) 4 else 2) or changed else changed
            val i2 = if ((changed and 0x30) == 0) i or (if (composerImpl.i(onMapTypeSelected)) 32 else 16) else i
            if ((i2 and 0x13) == 18 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                val empty = Y.m.a
                val modifierCompanion = Modifier
                val modifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.f(
                                modifierCompanion,
                                1.0f
                            ),
                            r0.q_2.d(
                                4279900698L
                            ),
                            RectangleShape
                        ),
                        24f,
                        0.0f,
                        2
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    32f,
                    7
                )
                val noSpacing = 0f
                val verticalAlignment = Alignment.CenterVertically
                val columnArrangement = Arrangement.spacedBy(noSpacing.dp,
                    verticalAlignment
                )
                val horizontalAlignment = Alignment.Start
                val columnMeasurePolicy = G.D_2.a(
                    columnArrangement,
                    horizontalAlignment,
                    composerImpl,
                    48
                )
                val compositeKeyHash: Int = composerImpl.P
                val currentCompositionLocalMap =
                    composerImpl.n()
                val materializedModifier = D0_2.A(
                    composerImpl, modifier
                )
                val nodeConstructor = J0.k_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = J0.k_2.e
                Y.y_2.R(
                    composerImpl, columnMeasurePolicy, setMeasurePolicy
                )
                val setCompositionLocalMap = J0.k_2.d
                Y.y_2.R(
                    composerImpl, currentCompositionLocalMap, setCompositionLocalMap
                )
                val setCompositeKeyHash = J0.k_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    androidx.fragment.app.a0_2.u(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = J0.k_2.c
                Y.y_2.R(
                    composerImpl, materializedModifier, setModifier
                )
                // A title from a fixed string resource sits above the row of three options.
                h2_2.b(
                    Ib.e_2.I(2132017639, composerImpl),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ma.c_2.a(500, 16.sp, 0, composerImpl, 54, 4),
                    composerImpl,
                    0,
                    0,
                    65534
                )
                val modifier4 = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.d_2.f(
                        modifierCompanion,
                        1.0f
                    ),
                    36f,
                    16f
                )
                // The row spaces options by 0 dp with start alignment and centers them vertically,
                // reusing noSpacing and the alignments from the column.
                val rowMeasurePolicy = k0_2.a(
                    Arrangement.spacedBy(noSpacing.dp,
                        horizontalAlignment
                    ),
                    verticalAlignment,
                    composerImpl,
                    48
                )
                val compositeKeyHash2: Int = composerImpl.P
                val currentCompositionLocalMap2 =
                    composerImpl.n()
                val materializedModifier2 = D0_2.A(
                    composerImpl, modifier4
                )
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                Y.y_2.R(
                    composerImpl, rowMeasurePolicy, setMeasurePolicy
                )
                Y.y_2.R(
                    composerImpl, currentCompositionLocalMap2, setCompositionLocalMap
                )
                if (composerImpl.O || composerImpl.L() != compositeKeyHash2) {
                    androidx.fragment.app.a0_2.u(
                        compositeKeyHash2,
                        composerImpl,
                        compositeKeyHash2,
                        setCompositeKeyHash
                    )
                }
                Y.y_2.R(
                    composerImpl, materializedModifier2, setModifier
                )
                // callbackFlags is the onMapTypeSelected slot, and it equals 32 when the callback
                // changed. All three click handlers test it, so they are rebuilt together.
                val callbackFlags = i2 and 0x70
                val modifier5 = n0_2.b(
                    modifierCompanion
                )
                // Each row is bright only when currentMapType matches it; with SATELLITE only the
                // middle row gets true. The indexes 0, 1 and 2 given to C9.f_2 follow the row
                // order.
                val isNormal = currentMapType == G7.X_2.NORMAL
                val normalChanged = callbackFlags == 32
                var onNormalClick = composerImpl.L()
                if (normalChanged || onNormalClick === empty) {
                    onNormalClick = C9.f_2(
                        0,
                        onMapTypeSelected
                    )
                    composerImpl.f0(onNormalClick)
                }
                // Passing changed 0 makes renderLabeledIconRow compare each argument itself.
                renderLabeledIconRow(
                    modifier5,
                    2132018035,
                    2131231418,
                    isNormal,
                    onNormalClick as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    composerImpl,
                    0
                )
                val modifier6 = n0_2.b(
                    modifierCompanion
                )
                val isSatellite = currentMapType == G7.X_2.SATELLITE
                val satelliteChanged = callbackFlags == 32
                var onSatelliteClick = composerImpl.L()
                if (satelliteChanged || onSatelliteClick === empty) {
                    onSatelliteClick = C9.f_2(
                        1,
                        onMapTypeSelected
                    )
                    composerImpl.f0(onSatelliteClick)
                }
                renderLabeledIconRow(
                    modifier6,
                    2132017930,
                    2131231419,
                    isSatellite,
                    onSatelliteClick as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    composerImpl,
                    0
                )
                val modifier7 = n0_2.b(
                    modifierCompanion
                )
                val isTerrain = currentMapType == G7.X_2.TERRAIN
                val terrainChanged = callbackFlags == 32
                var onTerrainClick = composerImpl.L()
                if (terrainChanged || onTerrainClick === empty) {
                    onTerrainClick = C9.f_2(
                        2,
                        onMapTypeSelected
                    )
                    composerImpl.f0(onTerrainClick)
                }
                renderLabeledIconRow(
                    modifier7,
                    2132018034,
                    2131231420,
                    isTerrain,
                    onTerrainClick as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    composerImpl,
                    0
                )
                // Closes the row, then the column.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val endRestartGroup =
                composerImpl.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = C9.g_2(currentMapType, onMapTypeSelected, changed, 0)
            }
        }

        @JvmStatic
        fun renderDraggableBox(
            isDragging: Boolean,
            density: d1.f_2,
            offset: S.T,
            composer: androidx.compose.runtime.Composer?,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.X(-1344558920)
            // Slots: isDragging 0x6, density 0x30 and offset 0x180. The test 0x93 against 146
            // skips only when all three read unchanged.
            val i = if ((changed and 6) == 0) (if (composerImpl.h(isDragging)) 4 else 2) or changed else changed
            val i2 = if ((changed and 0x30) == 0) i or (if (composerImpl.g(density)) 32 else 16) else i
            val i3 = if ((changed and 0x180) == 0) i2 or (if (composerImpl.i(offset)) 256 else 128) else i2
            if ((i3 and 0x93) == 146 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                // draggingFlag is the isDragging slot; value 4 means it changed.
                val draggingFlag = i3 and 0xe
                // The S.S_2 value is rebuilt when isDragging changed or g(offset) reports a
                // difference, and S.U_2 uses i(offset) instead. The pointer handler is rebuilt
                // whenever the S.S_2 instance changes, so a new offset reaches the handler.
                val observerInputsChanged = (draggingFlag == 4) or composerImpl.g(offset)
                var storedObserver = composerImpl.L()
                val empty = Y.m.a
                if (observerInputsChanged || storedObserver === empty) {
                    storedObserver = S.S_2(offset, isDragging)
                    composerImpl.f0(storedObserver)
                }
                val horizontal = storedObserver as w0_2
                val positionInputsChanged = composerImpl.i(offset) or (draggingFlag == 4)
                var storedPosition = composerImpl.L()
                if (positionInputsChanged || storedPosition === empty) {
                    storedPosition = S.U_2(offset, isDragging)
                    composerImpl.f0(storedPosition)
                }
                val s_2 = storedPosition as S.l
                // collapsed is S0.G_2.f of offset.j().b, and it is passed to h4.f_2.p along with
                // the remembered position.
                val collapsed = S0.G_2.f(
                    offset.j().b
                )
                val modifierCompanion = Modifier
                val observerChanged = composerImpl.i(horizontal)
                var pointerHandler = composerImpl.L()
                if (observerChanged || pointerHandler === empty) {
                    pointerHandler = S.V_2(horizontal, null)
                    composerImpl.f0(pointerHandler)
                }
                // (i3 shl 3) and 0x3f0 moves isDragging and density up one slot each, to 0x30 and
                // 0x180, matching their places as the second and third arguments of h4.f_2.p.
                h4.f_2.p(
                    s_2,
                    isDragging,
                    density,
                    collapsed,
                    0L,
                    D0.I_2.a(
                        modifierCompanion,
                        horizontal,
                        pointerHandler as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    ),
                    composerImpl,
                    (i3 shl 3) and 0x3f0
                )
            }
            val endRestartGroup =
                composerImpl.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = S.f_2(isDragging, density, offset, changed)
            }
        }

        @JvmStatic
        fun getBoundsInRoot(lookaheadRoot: J0.k0_2, coordinates: H0.q_2, rect: q0.d_2): q0.d_2 {
            // The offset that lookaheadRoot.x gives for these coordinates, with false as its flag,
            // is turned into a point and applied to rect through i.
            val x = lookaheadRoot.x(coordinates, false)
            return rect.i(com.facebook.appevents.m.i(x.a, x.b))
        }

        @JvmStatic
        fun findNearestModifierNode(
            modifierNode: J0.n_2,
            mask: Int
        ): k0.n_2? {
            // The search starts from b.h of the given node and follows h links.
            var nearest: k0.n_2? = (modifierNode as k0.n_2).b.h
            // The first node's f is checked against mask before walking; when they share no bit,
            // the walk is skipped and null is returned.
            if (nearest != null && (nearest.f and mask) != 0) {
                while (nearest != null) {
                    val flags = nearest.d
                    // Bit 2 of d is checked before mask, so a node with both set ends the search
                    // with null. With mask 1, d = 3 gives null and d = 1 returns the node.
                    if ((flags and 2) != 0) return null
                    if ((flags and mask) != 0) return nearest
                    nearest = nearest.h
                }
                return null
            }
            return null
        }

        @JvmStatic
        fun applyDrawableTheme(
            drawable: Drawable,
            theme: Resources.Theme?
        ) {
            drawable.applyTheme(theme)
        }

        @JvmStatic
        fun getDefaultSessionDelegate(): com.facebook.M_2 {
            return com.facebook.N_2.d.k().c
        }

        @JvmStatic
        fun flushAppEventsIfActive() {
            val accessToken: com.facebook.b_2? = P5.b_2.r()
            // Nothing happens without a token from P5.b_2.r(). With a token, w() decides between
            // the call through N_2.d.k() and L_2.K with the token's g.
            if (accessToken != null) {
                if (!P5.b_2.w()) {
                    com.facebook.N_2.d.k().a(null, true)
                } else {
                    com.facebook.internal.L_2.K(
                        Na.c_2(24),
                        accessToken.g
                    )
                }
            }
        }

        @JvmStatic
        fun isPointInsideBounds(t: S.T, point: Boolean): Boolean {
            // Returns false when t has no coordinates or c() gives no bounds.
            val layoutCoordinates = t.d ?: return false
            val boundsInRoot = layoutCoordinates.c()
            if (boundsInRoot == null) return false
            val bounds = S.K_2.a(
                boundsInRoot
            )
            val position = t.i(point)
            val x = q0.c_2.d(position)
            // All four edges are inclusive: with bounds a 0, b 0, c 10 and d 10, the point (10, 0)
            // is inside and (10.5, 0) is not.
            return if (bounds.a <= x) {
                if (x <= bounds.c) {
                    val y = q0.c_2.e(position)
                    if (bounds.b <= y) {
                        if (y <= bounds.d) true else false
                    } else false
                } else false
            } else false
        }

        @JvmStatic
        fun getViewLayoutDirection(view: D2.p_2): Int {
            return view.layoutDirection
        }

        @JvmStatic
        fun newAppIndexingRequest(tree: String?, accessToken: com.facebook.b_2?, appVersion: String?): com.facebook.G_2? {
            // A null tree gives null before any request is built.
            if (tree == null) return null
            // Locale.US keeps the format independent of the device locale. An appVersion of "abc"
            // gives "abc/app_indexing", and a null one gives "null/app_indexing".
            val endpoint = String.format(
                Locale.US,
                "%s/app_indexing",
                *arrayOf<Any?>(appVersion)
            )

            // The request is built by g7.b_2.E with the caller's access token and the endpoint;
            // the other two arguments are null.
            val request: com.facebook.G_2 = g7.b_2.E(
                accessToken, endpoint, null,
                null
            )
            // An existing parameter bundle on the request is extended; a new one is used only when
            // d is null.
            val parameters = request.d ?: Bundle()
            parameters.putString(
                "tree",
                tree
            )
            val context: Context = com.facebook.w_2.a()
            // If the package info cannot be found, the version sent is an empty string.
            val versionName: String = try {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionName
            } catch (error: PackageManager.NameNotFoundException) {
                ""
            }
            parameters.putString(
                "app_version",
                versionName
            )
            parameters.putString(
                "platform",
                "android"
            )
            parameters.putString(
                "request_type",
                "app_indexing"
            )
            parameters.putString(
                "device_session_id",
                b4.e_2.a()
            )
            // Writing the bundle back matters when it was newly created, since only then is it not
            // already the request's d.
            request.d = parameters
            request.j(
                a4.c_2(1)
            )
            return request
        }

        @JvmStatic
        fun handleUncaughtCoroutineException(exception: Throwable, context: CoroutineContext) {
            // Every handler in rd.d_2.a runs in turn, and one that throws does not stop the
            // others.
            for (handler in rd.d_2.a as Collection<md.w_2>) {
                try {
                    handler.n(exception, context)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    // A handler that rethrows the same exception is reported as is. Any other
                    // failure is wrapped in a RuntimeException that Gb.f_2.a joins with the
                    // original, and the current thread's uncaught exception handler then gets it.
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        Gb.f_2.a(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // After the handlers, Gb.f_2.a gets the exception and rd.e_2 of the context, with any
            // failure ignored. The exception itself then goes to the current thread's uncaught
            // exception handler.
            try {
                Gb.f_2.a(exception, rd.e_2(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        fun findKotlinClassForContainer(
            container: Rc.w_2,
            isClassOrObjectPropertyContainer: Boolean,
            isPrivateKotlinClass: Boolean,
            isConst: Boolean?,
            ignorePrivateReflectedOnly: Boolean,
            kotlinClassFinder: e7.a_2,
            jvmMetadataVersion: Dc.f_2
        ): lc.b_2? {
            // Property containers are checked first, and isConst must then be non-null or
            // IllegalStateException is thrown.
            if (isClassOrObjectPropertyContainer) {
                if (isConst == null) {
                    val message = "isConst should not be null for property (container=$container)"
                    throw IllegalStateException(message.toString())
                }

                // For an interface container, the class looked up is its nested DefaultImpls.
                if (container is Rc.u_2 && container.h == zc.h_2.INTERFACE) {
                    return K4.f0_2.l0(
                        kotlinClassFinder,
                        container.g.d(Ec.f_2.e("DefaultImpls")),
                        jvmMetadataVersion
                    )
                }

                if (isConst && container is Rc.v_2) {
                    val descriptor = container.d as gc.Q_2?
                    val implClassDesc = (descriptor as? xc.g_2)?.c
                    if (implClassDesc != null) {
                        // The internal name's slashes become dots: "a/b/C" gives fqName a.b.C,
                        // parent a.b and short name C, which together name the class handed to l0.
                        val internalName = implClassDesc.d().replace('/', '.')
                        val fqName = Ec.c_2(internalName)
                        val parentName = fqName.e()
                        return K4.f0_2.l0(
                            kotlinClassFinder,
                            Ec.b_2(parentName, B.v_2.c(parentName, "parent(...)", fqName, "shortName(...)")),
                            jvmMetadataVersion
                        )
                    }
                }
            }

            // This case covers a companion object of a private class whose outer class is CLASS or
            // ENUM_CLASS, or INTERFACE or ANNOTATION_CLASS when ignorePrivateReflectedOnly is set.
            // It returns the b of the outer class's xc.o_2 at once, or null when the descriptor is
            // of another type; later checks are not tried.
            if (isPrivateKotlinClass && container is Rc.u_2
                && container.h == zc.h_2.COMPANION_OBJECT
            ) {
                val outerClass = container.f
                if (outerClass != null) {
                    val outerKind = outerClass.h
                    if (outerKind == zc.h_2.CLASS || outerKind == zc.h_2.ENUM_CLASS ||
                        (ignorePrivateReflectedOnly && (outerKind == zc.h_2.INTERFACE || outerKind == zc.h_2.ANNOTATION_CLASS))
                    ) {
                        val d = outerClass.d as gc.Q_2?
                        val descriptor = (d as? xc.o_2)
                        return descriptor?.b
                    }
                }
            }

            if (container is Rc.v_2) {
                val d = container.d as gc.Q_2?
                if (d is xc.g_2) {
                    // A descriptor already held in d.d wins; only without one is the class looked
                    // up by d.b().
                    val descriptor = d.d
                    if (descriptor != null) {
                        return descriptor
                    }
                    return K4.f0_2.l0(
                        kotlinClassFinder,
                        d.b(),
                        jvmMetadataVersion
                    )
                }
            }

            // Containers that match none of the cases give null.
            return null
        }

        @JvmStatic
        fun renderSurahListScreen(
            modifier: androidx.compose.ui.Modifier,
            composer: androidx.compose.runtime.Composer?,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.X(-609737464)
            // There is one slot, for modifier; the test 0x3 against 0x2 skips only when it reads
            // unchanged and bit 0 is clear.
            val dirty =
                if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0x3) == 0x2 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                // The outer column stacks from the top with start alignment and takes the caller's
                // modifier.
                val columnMeasurePolicy = G.D_2.a(
                    Arrangement.Top, Alignment.Start, composerImpl, 0
                )
                val compositeKeyHash: Int = composerImpl.P
                val currentCompositionLocalMap =
                    composerImpl.n()
                val materializedModifier = D0_2.A(
                    composerImpl, modifier
                )
                val nodeConstructor = J0.k_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = J0.k_2.e
                Y.y_2.R(
                    composerImpl, columnMeasurePolicy, setMeasurePolicy
                )
                val setCompositionLocalMap = J0.k_2.d
                Y.y_2.R(
                    composerImpl, currentCompositionLocalMap, setCompositionLocalMap
                )
                val setCompositeKeyHash = J0.k_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    androidx.fragment.app.a0_2.u(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = J0.k_2.c
                Y.y_2.R(
                    composerImpl, materializedModifier, setModifier
                )
                // A title from a fixed string resource comes before the inner column.
                val str = Ib.e_2.I(
                    2132017883, composerImpl
                )
                val textStyle = ma.c_2.a(
                    600,
                    16.sp,
                    0,
                    composerImpl,
                    54,
                    4
                )
                val b2 = r0.v_2.b
                val modifier3 = Modifier
                h2_2.b(
                    str,
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.j(
                            modifier3,
                            16f,
                            0f,
                            2
                        ), 0.0f, 0.0f,
                        0f,
                        8f,
                        7
                    ),
                    b2,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0x1b0,
                    0,
                    65528
                )
                val columnMeasurePolicy2 = G.D_2.a(
                    Arrangement.spacedBy(0f.dp,
                        Alignment.CenterVertically
                    ), Alignment.Start,
                    composerImpl,
                    48
                )
                val compositeKeyHash2: Int = composerImpl.P
                val currentCompositionLocalMap2 =
                    composerImpl.n()
                val materializedModifier2 = D0_2.A(
                    composerImpl, modifier3
                )
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                Y.y_2.R(
                    composerImpl, columnMeasurePolicy2, setMeasurePolicy
                )
                Y.y_2.R(
                    composerImpl, currentCompositionLocalMap2, setCompositionLocalMap
                )
                if (composerImpl.O || composerImpl.L() != compositeKeyHash2) {
                    androidx.fragment.app.a0_2.u(
                        compositeKeyHash2,
                        composerImpl,
                        compositeKeyHash2,
                        setCompositeKeyHash
                    )
                }
                Y.y_2.R(
                    composerImpl, materializedModifier2, setModifier
                )
                // The state is created only the first time, when L() returns Y.m.a; since no
                // inputs are checked, it is never rebuilt afterwards.
                var value = composerImpl.L()
                if (value === Y.m.a) {
                    value = Y.y_2.C(E8.b_2(11))
                    composerImpl.f0(value)
                }
                val o_ = value as State
                // J8.a_2.b() is read on every composition and picks between h4.f_2.l and s4.a_2.d.
                // Both are given true and the state's SurahPager, each in its own V group.
                if (J8.a_2.b()) {
                    composerImpl.V(1674827005)
                    h4.f_2.l(
                        true,
                        o_.value as SurahPager, composerImpl, 6, 0
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.V(1674920222)
                    s4.a_2.d(
                        true,
                        o_.value as SurahPager, composerImpl, 6, 0
                    )
                    composerImpl.q(false)
                }
                // Closes the inner column, then the outer one.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val endRestartGroup =
                composerImpl.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = O9.d_2(modifier, changed, 0)
            }
        }
    }
}
