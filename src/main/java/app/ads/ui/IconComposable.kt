/*
 * Draws icons and a rating dialog inside Compose using explicit composer and change-bit
 * parameters, and adds small argument, rounding and tracing helpers. drawPainterIcon and
 * showRatePrompt each open a restart group, merge the caller's `changed` bits with the composer's
 * own checks into `mask0`, and skip the body when nothing changed. They then register a recompose
 * lambda with the same arguments. isTraceTagEnabled shares the `traceTagApp` and
 * `isTagEnabledMethod` cache in the companion, filled on first reflective use.
 */
package app.ads.ui

import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.annotation.DrawableRes
import composehelpers.ComposeHelpers
import composelambda.ComposableLambdaFactory
import dialogs.ComposableContent
import images.ImageComposables
import app.language.LanguageComposable
import app.language.ModeSwitchRunner
import measure.ColorFilterHolder
import measure.IconDrawable
import rating.RateDialogContent
import runtime.ComposeNodeUpdater
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import ui.Modifier
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.ceil

@Suppress("UNCHECKED_CAST")
abstract class IconComposable {

    companion object {

        /** The number [value] in sp (text sizes of the composables that call it). */
        @JvmStatic
        fun fontSize(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)

        /**
         * Value of `Trace.TRACE_TAG_APP`, read by reflection in isTagEnabledMethod's first call on
         * API levels below Q; it stays 0 until then.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Cached `Trace.isTagEnabled(long)`; once it is non-null, `traceTagApp` has been read too.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        const val NO_FLAGS = 0

        const val NO_MODE = 0

        /** [value] in sp. */
        fun sp(value: Int): androidx.compose.ui.unit.TextUnit = app.ui.helpers.UiHelpers.sp(value)

        /** Icon(painterResource(id), tint = color) in [modifier], with an explicit composer. */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun icon(modifier: androidx.compose.ui.Modifier, id: Int, color: androidx.compose.ui.graphics.Color, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            // The lambda is cast to the (Composer, Int) form so it can run with the given composer
            // and a changed value of 1.
            val f: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(id), null, modifier, color)
            }
            (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
        }

        fun requireNotNullOrEmpty(arg: String?, argName: String) {
            // Empty and null are rejected alike; for argName "id" the message is "Argument 'id'
            // cannot be null or empty".
            if (arg == null || arg.isEmpty()) {
                throw IllegalArgumentException(
                    StringBuilder()
                        .append("Argument '")
                        .append(argName)
                        .append("' cannot be null or empty").toString()
                )
            }

        }

        /**
         * Composable function that displays a drawable resource as a painter.
         */
        fun drawPainterIcon(
            modifier: Modifier,
            @DrawableRes painterId: Int,
            colorFilter: ColorFilterHolder?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-777019909)
            // When the caller leaves the modifier bits (6) at 0, the composer decides: 4 if the
            // modifier changed, 2 if not; otherwise the caller's bits are kept.
            var mask0: Int = if (changed and 6 == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            if (changed and 48 == 0) {
                mask0 = mask0 or if (composerImpl.changed(painterId)) 32 else 16
            }

            var colorFilter: ColorFilterHolder? = colorFilter
            val colorFilterDefault = defaults and 4
            if (colorFilterDefault != 0) {
                mask0 = mask0 or 384
            } else if (changed and 384 == 0) {
                mask0 = mask0 or if (composerImpl.changed(colorFilter)) 256 else 128
            }

            // Skips only when every argument is known unchanged and bit 1 is clear: 2|16|128 =
            // 146, and 146 and 147 = 146. An omitted colorFilter adds 384, which still leaves 146
            // after masking.
            if (mask0 and 147 == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (colorFilterDefault != 0) {
                    colorFilter = IconDrawable.defaultScale
                }

                // True only when the composer saw a new painterId (32), which forces a fresh
                // remembered state; with caller-supplied bits it stays false unless they equal 32.
                val painterChanged = mask0 and 112 == 32
                var state = composerImpl.rememberedValue()
                if (painterChanged || state === Composables.EMPTY) {
                    state = androidx.compose.runtime.mutableIntStateOf(painterId)
                    composerImpl.updateRememberedValue(state)
                }

                val painter = ComposeHelpers.painterResource((state as androidx.compose.runtime.MutableIntState).intValue, composerImpl)
                // Moves the modifier bits (2–8) up to 128–512 and the colorFilter bits (128–512)
                // up to 8192–32768 for image's flags, with a constant 48 added.
                val shifted = mask0 shl 6
                ImageComposables.image(
                    painter,
                    modifier,
                    null,
                    colorFilter,
                    0.0F,
                    null,
                    composerImpl,
                    shifted and 896 or 48 or (shifted and 57344)
                )
            }

            val endRestartGroup = composerImpl.endRestartGroup()
            // On recomposition the same arguments are passed again, with bit 1 added to `changed`
            // before updateFlags.
            endRestartGroup?.updateScope { c, _ ->
                drawPainterIcon(modifier, painterId, colorFilter, c, ComposeNodeUpdater.updateFlags(changed or 1), defaults)
            }
        }


        /**
         * Shows the rating dialog while [visible] is true.
         */
        fun showRatePrompt(
            visible: Boolean,
            onRate: (Boolean, Int) -> Unit,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1860088631)

            // Same change-bit scheme as drawPainterIcon: 4/2 for visible, 32/16 for onRate by
            // instance, 256/128 for onDismiss by instance.
            var mask0: Int = if (changed and 6 == 0) {
                (if (composerImpl.changed(visible)) 4 else 2) or changed
            } else {
                changed
            }

            if (changed and 48 == 0) {
                mask0 =
                    mask0 or if (composerImpl.changedInstance(onRate)) 32 else 16
            }

            if (changed and 384 == 0) {
                mask0 =
                    mask0 or if (composerImpl.changedInstance(onDismiss)) 256 else 128
            }

            if (mask0 and 147 == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = Composables.EMPTY
                // Both branches open a replace group, so the group layout stays consistent when
                // visible flips; the hidden branch leaves it empty.
                if (visible) {
                    composerImpl.startReplaceGroup(-1604718604)

                    // The wrapped dismiss callback is rebuilt only when onDismiss is a new
                    // instance or nothing is remembered yet.
                    val dismissChanged = mask0 and 896 == 256
                    var onDismissRequest = composerImpl.rememberedValue()
                    if (dismissChanged || onDismissRequest === empty) {
                        onDismissRequest = ModeSwitchRunner(onDismiss, 3)
                        composerImpl.updateRememberedValue(onDismissRequest)
                    }

                    ComposableContent.show(
                        onDismissRequest as () -> Unit,
                        null,
                        ComposableLambdaFactory.create(581629179, RateDialogContent(onRate, 0), composerImpl),
                        composerImpl,
                        384,
                        2
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1596865312)
                    composerImpl.endReplaceGroup()
                }
            }

            val endRestartGroup = composerImpl.endRestartGroup()
            // Recomposition runs through LanguageComposable with the original arguments and flags.
            endRestartGroup?.updateScope { c, i -> LanguageComposable(visible, onRate, onDismiss, changed).invoke(c, i) }
        }


        fun ceilToInt(value: Float): Int {
            // Rounds up, then converts: 2.1 gives 3.0 and then 3; -2.5 gives -2.0 and then -2.
            return Math.round(ceil(value))
        }

        fun checkCondition(
            condition: Boolean, template: String, vararg args: Any?
        ) {
            if (!condition) {
                // Message is built with String.format, e.g. template "size %d" with 5 throws "size
                // 5".
                throw IllegalStateException(String.format(template, *args))
            }
        }

        fun isSameInt(inst1: Int, inst2: Int): Boolean {
            return inst1 == inst2
        }

        fun isSameIntValue(inst: Int, obj: Int): Boolean {
            return inst == obj
        }

        fun isTraceTagEnabled(): Boolean {
            // From Q on the public Trace.isEnabled is used; below it, the hidden isTagEnabled is
            // reached by reflection.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Trace.isEnabled()
            } else try {
                // The field and method lookups run once; later calls reuse the cached values.
                if (isTagEnabledMethod == null) {
                    val traceTagAppField = Trace::class.java.getField("TRACE_TAG_APP")
                    traceTagApp = traceTagAppField.getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod(
                        "isTagEnabled", java.lang.Long.TYPE
                    )
                }
                isTagEnabledMethod!!.invoke(
                    null, java.lang.Long.valueOf(
                        traceTagApp
                    )
                ) as Boolean
            } catch (exception: java.lang.Exception) {
                // An exception thrown inside isTagEnabled itself is rethrown, as is if it is a
                // RuntimeException, otherwise wrapped in one.
                if (exception is InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Report any other failure and return false to move forward.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
                // Lookup or access failures only log and return false, and the cache stays empty,
                // so the next call retries the lookup.
                false
            }
        }


    }


}
