/*
 * Groups six composable and layout bodies into one three-argument function object: invoke switches
 * on variant and casts its arguments and captured value to the types that branch expects. Variants
 * 1, 3, 4 and 5 take a Composer as the second argument and rebuild each stored value only when the
 * change checks on its inputs report true. Variant 3 fills an O.R0_2 holder and wraps it in a new
 * variant-2 LayoutLambda, so the packed size variant 3 writes to the holder's f field is the size
 * variant 2 reads when measuring.
 */
package app.compose.lambdas

import V.T1_2
import V.V1_2
import V.c2_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Three-argument lambda whose body is picked by [variant]; [captured] is the
 * value that body works on.
 */
class LayoutLambda(
    val captured: Any,
    val variant: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts with as, so arguments meant for another variant throw ClassCastException;
     * any variant outside 0 to 5, negatives included, runs the else branch.
     */
    override fun invoke(
        any1: Any,
        any2: Any,
        any3: Any,
    ): Any = when (variant) {
        0 -> { // hands the second change's packed value to the captured state's `g`
            @Suppress("UNCHECKED_CAST")
            val q1 = any1 as D0.x_2
            @Suppress("UNCHECKED_CAST")
            val q2 = any2 as D0.x_2
            val c = any3 as q0.c_2
            (captured as O.q0_2).g.b(q2.c)
            Unit
        }
        1 -> { // paramReader lambda (1) — Composable getter
            @Suppress("UNCHECKED_CAST")
            val modifier = any1 as androidx.compose.ui.Modifier
            @Suppress("UNCHECKED_CAST")
            val composer = any2 as androidx.compose.runtime.Composer
            (any3 as Number).toInt()
            // Composable getter body: returns P_2(s0_2)
            val cmp = composer as androidx.compose.runtime.Composer
            // The branch opens with V and this constant and calls q(false) just before returning;
            // variants 3, 4 and 5 keep the same pairing with their own constants.
            cmp.V(-1415685722)
            val paramRegistry = captured as G.s0_2
            val changed = cmp.g(paramRegistry)
            var rememberedValue = cmp.L()
            // A new G.P_2 is built when g reports paramRegistry changed or when L returns the
            // Y.m.a marker, as on the first pass; otherwise the stored instance is returned again.
            if (changed || rememberedValue === Y.m.a) {
                rememberedValue = G.P_2(paramRegistry)
                cmp.f0(rememberedValue)
            }
            val pInstance = rememberedValue as G.P_2
            cmp.q(false)
            pInstance
        }
        2 -> { // measure lambda: the captured packed size, clamped to the incoming constraints
            @Suppress("UNCHECKED_CAST")
            val measure = any1 as H0.J_2
            @Suppress("UNCHECKED_CAST")
            val intrinsic = any2 as H0.G_2
            val constraints = (any3 as e1.a_2).a
            val paramsCacheKey = captured as O.R0_2
            // For f = (100L shl 32) or 50L the two halves are 100 and 50; the low half goes
            // through toInt, so a low word of 0xFFFFFFFF becomes -1.
            val size = paramsCacheKey.f
            // Width sits in the high 32 bits, height in the low 32 bits.
            val placeable = intrinsic.I(
                e1.a_2.a(
                    constraints,
                    Wb.k_2.e((size shr 32).toInt(), e1.a_2.j(constraints), e1.a_2.h(constraints)),
                    0,
                    Wb.k_2.e((size and 0xffffffffL).toInt(), e1.a_2.i(constraints), e1.a_2.g(constraints)),
                    0,
                    10,
                ),
            )
            H0.J_2.f0(measure, placeable.b, placeable.c, G.U_2(placeable, 2))
        }
        3 -> { // composable getter body with block (3)
            @Suppress("UNCHECKED_CAST")
            val modifier = any1 as androidx.compose.ui.Modifier
            @Suppress("UNCHECKED_CAST")
            val composer = any2 as androidx.compose.runtime.Composer
            (any3 as Number).toInt()
            val cmp = composer as androidx.compose.runtime.Composer
            cmp.V(1582736677)
            val density = cmp.l(K0.y0_2.f) as e1.b_2?
            val fontFamilyResolver = cmp.l(K0.y0_2.i) as X0.m?
            val layoutDir = cmp.l(K0.y0_2.l) as e1.k_2?
            val paramsHolder = captured as S0.H_2
            // The non-short-circuit or makes g run for both keys on every pass, whatever the first
            // call returns.
            val accessKey = cmp.g(paramsHolder) or cmp.g(layoutDir)
            var rememberedValue = cmp.L()
            if (accessKey || rememberedValue === Y.m.a) {
                rememberedValue = P5.b_2.z(paramsHolder, layoutDir)
                cmp.f0(rememberedValue)
            }
            val cacheKeyHolder = rememberedValue as S0.H_2

            val cacheHit = cmp.g(fontFamilyResolver) or cmp.g(cacheKeyHolder)
            var rememberedResolvedStyle = cmp.L()
            if (cacheHit || rememberedResolvedStyle === Y.m.a) {
                // Missing c falls back to X0.y_2.k, missing d to 0, missing e to 1.
                val style = cacheKeyHolder.a
                val weight = style.d?.a ?: 0
                val synth = style.e?.a ?: 1
                // fontFamilyResolver is cast without a null check, so a null resolver throws here
                // whenever this block runs.
                rememberedResolvedStyle = (fontFamilyResolver as X0.o_2).b(
                    style.f,
                    style.c ?: X0.y_2.k,
                    weight,
                    synth,
                )
                cmp.f0(rememberedResolvedStyle)
            }
            val fResolved = rememberedResolvedStyle as androidx.compose.runtime.State

            // Created once from the captured style; updated below from the resolved one.
            var rememberedInnerState = cmp.L()
            if (rememberedInnerState === Y.m.a) {
                val fResolvedValue = fResolved.getValue()
                val fontModifierState = O.R0_2()
                rememberedInnerState = fontModifierState
                fontModifierState.a = layoutDir
                fontModifierState.b = density
                fontModifierState.c = fontFamilyResolver
                fontModifierState.d = paramsHolder
                fontModifierState.e = fResolvedValue
                // On this first pass d and f come from paramsHolder, while the update below uses
                // cacheKeyHolder; if the two differ by equals, the update runs in the same pass
                // and replaces d and f.
                fontModifierState.f = O.D0_2.b(paramsHolder, density, fontFamilyResolver)
                cmp.f0(rememberedInnerState)
            }
            val innerState = rememberedInnerState as O.R0_2

            // Cache-hit re-resolve: same key fields → reuse; else recompute.
            val fResolvedValueAgain = fResolved.getValue()
            // layoutDir is compared by reference and the other four fields by equals; fResolved is
            // read again because fResolvedValue exists only inside the creation block.
            val identityChanged = layoutDir !== innerState.a ||
                density != innerState.b ||
                fontFamilyResolver != innerState.c ||
                cacheKeyHolder != innerState.d ||
                fResolvedValueAgain != innerState.e

            if (identityChanged) {
                innerState.a = layoutDir
                innerState.b = density
                innerState.c = fontFamilyResolver
                innerState.d = cacheKeyHolder
                innerState.e = fResolvedValueAgain
                // All five fields are overwritten together so the next comparison starts from the
                // current inputs.
                innerState.f = O.D0_2.b(cacheKeyHolder, density, fontFamilyResolver)
            }

            // innerState is mutated in place, so a stored variant-2 lambda keeps reading the
            // latest f even when i reports no change and it is reused.
            val changedState = cmp.i(innerState)
            var rememberedMeasure = cmp.L()
            if (changedState || rememberedMeasure === Y.m.a) {
                rememberedMeasure = LayoutLambda(innerState, 2)
                cmp.f0(rememberedMeasure)
            }
            val layoutModifier = androidx.compose.ui.layout.b_2.a(
                Modifier,
                rememberedMeasure as Function3<Any?, Any?, Any?, Any?>,
            )
            cmp.q(false)
            layoutModifier
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val modifier = any1 as androidx.compose.ui.Modifier
            @Suppress("UNCHECKED_CAST")
            val composer = any2 as androidx.compose.runtime.Composer
            (any3 as Number).toInt()
            val cmp = composer as androidx.compose.runtime.Composer
            cmp.V(1980580247)
            val density = cmp.l(K0.y0_2.f) as e1.b_2?
            var rememberedAnimationValue = cmp.L()
            // This MutableState has no change key, so both callbacks below share the one instance
            // and rebuilding either does not reset its value.
            if (rememberedAnimationValue === Y.m.a) {
                rememberedAnimationValue = Y.y_2.K(e1.j_2(0L))
                cmp.f0(rememberedAnimationValue)
            }
            val animatorState = rememberedAnimationValue as androidx.compose.runtime.MutableState

            val hook = captured as S.T

            // factory1 is rebuilt when i reports hook changed and factory2 when g reports density
            // changed; each is checked on its own.
            val accessHook = cmp.i(hook)
            var rememberedCb1 = cmp.L()
            if (accessHook || rememberedCb1 === Y.m.a) {
                rememberedCb1 = B.A0_2(18, hook, animatorState)
                cmp.f0(rememberedCb1)
            }
            val factory1 = rememberedCb1 as Function0<*>

            val accessDensity = cmp.g(density)
            var rememberedCb2 = cmp.L()
            if (accessDensity || rememberedCb2 === Y.m.a) {
                rememberedCb2 = S.Z_2(density, animatorState, 1)
                cmp.f0(rememberedCb2)
            }
            val factory2 = rememberedCb2 as Function1<*, *>

            val re = S.J_2.a
            val r0 = B.n0_2(4, factory1, factory2)
            val composedModifier = B6.D0_2.o(modifier, K0.M0_2.a, r0)
            cmp.q(false)
            composedModifier
        }
        5 -> { // two animated values from the captured config drive the modifier chain
            @Suppress("UNCHECKED_CAST")
            val composedModifier = any1 as androidx.compose.ui.Modifier
            @Suppress("UNCHECKED_CAST")
            val composer = any2 as androidx.compose.runtime.Composer
            (any3 as Number).toInt()
            val cmp = composer as androidx.compose.runtime.Composer
            cmp.V(-1541271084)
            val config = captured as T1_2
            val animationSpec = c2_2.c
            // config.b and config.a each pass through A.j_2.a with the same c2_2.c spec; the
            // second result keys the callback below and the first supplies the b field applied
            // last.
            val density = A.j_2.a(config.b, animationSpec, null, cmp, 0, 12)
            val fontFamilyResolver = A.j_2.a(config.a, animationSpec, null, cmp, 0, 12)
            val am = androidx.compose.foundation.layout.d_2.f(composedModifier, 1.0f)
            val rowLayout = androidx.compose.foundation.layout.d_2.r(am, k0.b_2.i)

            val accessFont = cmp.g(fontFamilyResolver)
            var rememberedCb = cmp.L()
            if (accessFont || rememberedCb === Y.m.a) {
                rememberedCb = V1_2(fontFamilyResolver, 0)
                cmp.f0(rememberedCb)
            }
            // The chain runs d_2.f with 1.0f, then d_2.r, then a_2.b with the callback, then d_2.p
            // with the first value read during this pass; that cast throws if it holds another
            // type.
            val measureLen = androidx.compose.foundation.layout.d_2.p(
                androidx.compose.foundation.layout.a_2.b(
                    rowLayout, rememberedCb as Function1<*, *>,
                ),
                (density.getValue() as e1.e_2).b,
            )
            cmp.q(false)
            measureLen
        }
        else -> { // measure at the incoming constraints and place with the captured value
            @Suppress("UNCHECKED_CAST")
            val measure = any1 as H0.J_2
            @Suppress("UNCHECKED_CAST")
            val intrinsic = any2 as H0.G_2
            val constraints = (any3 as e1.a_2).a
            val p = intrinsic.I(constraints)
            val settings = captured as z.E_2
            H0.J_2.f0(measure, p.b, p.c, V.p0_2(28, p, settings))
        }
    }
}
