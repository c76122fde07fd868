/*
 * Maps one integer selector, fixed at construction, to one of several unrelated callbacks behind a
 * single Function1 type. `first` and `second` hold values captured when the callback is built, and
 * `p1` is the argument passed on each call. Each branch casts those three to the types it expects.
 * All branches return Unit except selector 3, which returns a ResumeEffectResult.
 */
package app.language

// Selector 0 and 2 to 10 and the rest of LambdaDispatcher (selector 1, the nearby mosques' list
// items, is in src/main/java): the language list, the map type, the resume refresh, the
// translation click, the click guard, the view click, the error callback, the number field, the
// Azkar event and the letter placement. They stay here, verbatim, until the pieces they use
// (LanguageItemLambda's click in TarawihPerformStep, the map library's properties and markers,
// the lazy layout internals, AzkarEvent, ClickGuard ...) build.

import A.F0_2

import G7.T
import G7.X_2

import H0.Q_2
import H0.S_2

import Y.m0_2

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.h0_2

import azkarevents.AzkarEvent
import azkarjobs.AzkarEventJob
import clickjobs.ViewClickJob
import clicks.ViewClickHandler
import com.facebook.appevents.m
import com.pridatra.muslimprayer.domain.model.Language
import com.pridatra.muslimprayer.domain.model.quran.Edition
import com.pridatra.muslimprayer.ui.screen.azkar.AzkarFragment
import config.AppConfig
import effects.ResumeEffectResult
import effects.ResumeRefreshJob
import guard.ClickGuard
import handlers.DeferredAction
import handlers.MosqueContentType
import handlers.MosqueItemContent
import translation.TranslationState

import kotlin.jvm.internal.Ref

import md.A_2

/**
 * The casts run on every invoke and not at construction, so a wrongly typed `first`, `second` or
 * `p1` only fails, with ClassCastException, when the callback fires.
 */
class LambdaDispatcherOtherKinds(
    val selector: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the selector 7 variant: the handle becomes `first` and the callback becomes `second`,
     * the order that branch 7 casts them in.
     */
    constructor(callback: Function1<*, *>, handle: h0_2) : this(7, handle, callback)

    override fun invoke(p1: Any?): Any? {
        // Selector 1 and any number outside 0 and 2 to 10 reach the final else branch, which casts
        // `first` and `second` to the ud types.
        return when (selector) {
            // Emits one lazy item per entry of Language.languages. MapOverlayUpdater(0) turns each
            // entry into its `code`, the same pattern LambdaDispatcher uses for mosques with
            // selector 1.
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val languages = Language.languages
                scope.o(
                    languages.size,
                    F0_2(1, MapOverlayUpdater(0), languages),
                    LanguageContentType(languages, 0),
                    g0.a_2(
                        -1091073711,
                        LanguageItemLambda(languages, first as String, second as Function1<*, *>),
                        true
                    )
                )
                Unit
            }
            2 -> {
                val mapType = p1 as X_2
                (first as androidx.compose.runtime.MutableState<Boolean>).value = false
                val cameraState = second as androidx.compose.runtime.MutableState<T>
                val properties = cameraState.value
                // Copies all nine properties of the current T and replaces only the seventh with
                // the chosen map type, then writes the new object back into the state.
                cameraState.value = T(
                    properties.a,
                    properties.b,
                    properties.c,
                    properties.d,
                    properties.e,
                    properties.f,
                    mapType,
                    properties.h,
                    properties.i,
                )
                Unit

            }
            3 -> {
                // The config check decides only the refresh, and a ResumeEffectResult is returned
                // in both cases.
                if (AppConfig.getInstance().refreshOnResume) {
                    A_2.r(first as rd.c_2, null, null, ResumeRefreshJob(second as K.e_2, null), 3)
                }
                ResumeEffectResult()
            }
            4 -> {
                val edition = first as Edition
                val onItemSelected = second as Function0<*>
                val selectedEdition = TranslationState.selectedEdition.value as Edition

                // Tapping the edition that is already selected does nothing. Only a different
                // identifier reaches the logged event and the callback.
                if (edition.identifier != selectedEdition.identifier) {
                    P5.b_2.H(null, "change_translation_click")
                    onItemSelected.invoke()
                }

                Unit
            }
            5 -> {
                val isInserting = first as Ref.BooleanRef
                val onSubmit1 = second as Function0<Unit>
                // The same Ref.BooleanRef is shared with ClickGuard.runOnce on every call, so any
                // value it holds carries over from one click to the next.
                ClickGuard.runOnce(isInserting, onSubmit1)
                Unit

            }
            6 -> {
                val view = p1 as View
                val clickHandler = second as ViewClickHandler

                // Every click passes a ViewClickJob to A_2.r and, right after, a DeferredAction
                // with the same handler and view to m.P.
                A_2.r(
                    first as rd.c_2,
                    rd.o_2.a,
                    null,
                    ViewClickJob(
                        clickHandler,
                        view,
                        null
                    ),
                    2
                )

                m.P(
                    DeferredAction(9, clickHandler, view)
                )

                Unit
            }
            7 -> {
                // `p1` is ignored. The value comes from the captured handle at the moment of the
                // call.
                val error = (first as h0_2).b()
                (second as Function1<Any?, Any?>).invoke(error)
                Unit

            }
            8 -> {
                val text = p1 as String

                // Accepts up to three digits and drops a leading zero.
                if (TextUtils.isDigitsOnly(text) && text.length <= 3) {
                    // Example: "007" is stored as "7" and h gets 7; "000" is stored as "" but h
                    // gets 0 from the untrimmed text; "1234" and "1a" change nothing. An empty
                    // string passes isDigitsOnly and gives "" and 0.
                    val newText = if (text.length > 1 && text.startsWith("0")) text.trimStart('0') else text

                    (first as androidx.compose.runtime.MutableState<String>).value = newText
                    (second as m0_2).h(if (text.length != 0) text.toInt() else 0)
                }
                Unit
            }
            9 -> {
                val b = p1 as AzkarEvent
                val fragment = first as AzkarFragment
                // In Timber, the tag set here applies only to the next log call, which is the
                // debug line below.
                timber.log.Timber.tag(fragment.logTag)
                timber.log.Timber.d("ComposeView: $b")

                A_2.r(
                    second as rd.c_2,
                    null,
                    null,
                    AzkarEventJob(
                        fragment,
                        b,
                        null
                    ),
                    3
                )
                Unit
            }
            10 -> {
                val scope = p1 as Q_2
                val layoutManager = first as sa.k_2
                // Places only the items inside the visible range.
                var firstLetter = ((-layoutManager.b() - layoutManager.d) / layoutManager.b).toInt()
                // The quotient is truncated toward zero by toInt. Example: 2.7 gives 2, and -0.4
                // gives 0, which the clamp then keeps at 0.
                if (firstLetter < 0) {
                    firstLetter = 0
                }
                val range = layoutManager.c
                // Example: a quotient of 2.7 with range.d = 5 gives 7, and range.c = 6 then clamps
                // it to 5. The last index never passes range.c - 1.
                var lastLetter = ((-layoutManager.b() - layoutManager.d) / layoutManager.b).toInt() + range.d
                if (lastLetter > range.c - 1) {
                    lastLetter = range.c - 1
                }
                val placeables = second as ArrayList<*>
                // If the clamped last index is below the first one, the range is empty and nothing
                // is placed.
                for (index in firstLetter..lastLetter) {
                    Q_2.g(scope, placeables[index] as S_2, layoutManager.c(index))
                }
                Unit
            }
            else -> {
                (first as ud.c_2).h((second as ud.b_2).c)
                Unit
            }
        }
    }
}
