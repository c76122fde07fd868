/*
 * Composes one of three card layouts chosen by kind, all sharing checked and onClick. Kind 1 lays
 * out a title and an AppCard whose content is a new AppCardContent2 with kind 0, so those two
 * cases nest. Kind 0 fills the card with a full-width padded layout driven by a toggle built from
 * a Function0. Any other kind lays out a title followed by an element given checked and a toggle
 * built from a Function1. onClick is cast per kind, so a caller passing the wrong function type
 * gets a ClassCastException.
 */
package app.settings2

import B6.D0_2
import G.D_2
import G.k0_2
import G.n0_2
import V.h2_2
import Y.y_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import r0.v_2
import app.theme.AppTypography
import app.notification2.ToggleCallback
import app.ui.helpers2.AppCards
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class AppCardContent2(
    val checked: Boolean,
    val onClick: Function<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // empty is read once and compared by identity with each remembered value; a match triggers
        // building and storing a new ToggleCallback.
        val empty = Y.m.a
        val modifier = Modifier
        when (kind) {

            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Kind 0 and the other kinds enter the body only unless bits 0x11 of changed equal
                // 16 and C() is true. Kind 1 has no such test.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).C()) {
                    (composer as androidx.compose.runtime.Composer).Q()
                } else {
                    val cardModifier = b_2.j(
                        androidx.compose.foundation.a_2.b(d_2.f(modifier, 1.0f), v_2.d, RectangleShape),
                        0.0f, 14f, 1
                    )
                    val measurePolicy = D_2.a(Arrangement.spacedBy(20f.dp, Alignment.CenterVertically), Alignment.Start, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The key hash and local map are captured before the node is entered, then
                    // written into it in the same order as the other branches: measure policy,
                    // locals, key hash, modifier.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = D0_2.A(composer, cardModifier)
                    val nodeFactory = J0.k_2.b
                    // Creates or reuses the layout node
                    composerImpl.Z()
                    // O selects between m(nodeFactory) and i0(). Each path that calls Z() ends
                    // with q(true), so any early exit added inside must still reach it.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    y_2.R(composer, measurePolicy, J0.k_2.e)
                    y_2.R(composer, localMap, J0.k_2.d)
                    val setCompositeKeyHash = J0.k_2.f
                    // The key hash is written only when O is set or L() returns a different value.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        a0_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    y_2.R(composer, materialized, J0.k_2.c)
                    val rowModifier = d_2.f(modifier, 1.0f)
                    val arrangement = Arrangement.spacedBy(12f.dp, Alignment.Start)
                    val contentPadding = b_2.a(16f, 0.0f, 2)
                    // Boolean or does not short-circuit, so both h(checked) and g(action) run on
                    // every pass.
                    val changedChecked = composerImpl.h(checked)
                    val action = onClick as Function0<*>
                    val changedInputs = changedChecked or composerImpl.g(action)
                    var onToggle = composerImpl.L()
                    if (changedInputs || onToggle === empty) {
                        // ToggleCallback captures checked and action. It is rebuilt when either
                        // comparison reports a change or L() returns empty, then stored with f0.
                        onToggle = ToggleCallback(checked, action)
                        composerImpl.f0(onToggle)
                    }
                    // The toggle is passed on as a Function1 even though it was built from a
                    // Function0 action.
                    com.facebook.appevents.g_2.d(
                        rowModifier, null, contentPadding, false, arrangement, null, null, false,
                        onToggle as Function1<*, *>, composer, 24966, 234
                    )
                    composerImpl.q(true)
                }
            }

            1 -> {
                // Kind 1 never reads changedArg, so its body runs on every invocation.
                val composer = composerArg as androidx.compose.runtime.Composer
                val columnModifier = d_2.f(modifier, 1.0f)
                val measurePolicy = D_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = D0_2.A(composer, columnModifier)
                val nodeFactory = J0.k_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                y_2.R(composer, measurePolicy, J0.k_2.e)
                y_2.R(composer, localMap, J0.k_2.d)
                val setCompositeKeyHash = J0.k_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    a0_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                y_2.R(composer, materialized, J0.k_2.c)
                // The title comes from a raw resource id; the other kind uses a different id.
                val title = Ib.e_2.I(2132018040, composer)
                val titleStyle = AppTypography.textStyle(600, 16.sp, 0, composer, 54, 4)
                val titleColor = v_2.b
                h2_2.b(
                    title,
                    b_2.k(b_2.j(modifier, 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8f, 7),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 432, 0, 65528
                )
                // A new kind-0 AppCardContent2 is built on each pass and wrapped with g0.b_2.c
                // before going to AppCard. Here onClick is cast to Function0, so kind 1 needs the
                // same type as kind 0.
                AppCards.AppCard(
                    null, null, 0L, 4f,
                    g0.b_2.c(408234059, AppCardContent2(checked, onClick as Function0<*>, 0), composer),
                    composer, 27648, 7
                )
                // Paired with the Z() call above; with no skip test in kind 1, this is always
                // reached.
                composerImpl.q(true)
            }

            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).C()) {
                    (composer as androidx.compose.runtime.Composer).Q()
                } else {
                    // Uses the same surface as kind 0 but with 18 and 6 as padding arguments, and
                    // a measure policy from k0_2 instead of D_2.
                    val cardModifier = b_2.i(
                        androidx.compose.foundation.a_2.b(d_2.f(modifier, 1.0f), v_2.d, RectangleShape),
                        18f, 6f
                    )
                    val measurePolicy = k0_2.a(Arrangement.spacedBy(0f.dp, Alignment.Start), Alignment.CenterVertically, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = D0_2.A(composer, cardModifier)
                    val nodeFactory = J0.k_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    y_2.R(composer, measurePolicy, J0.k_2.e)
                    y_2.R(composer, localMap, J0.k_2.d)
                    val setCompositeKeyHash = J0.k_2.f
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        a0_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    y_2.R(composer, materialized, J0.k_2.c)
                    val title = Ib.e_2.I(2132017824, composer)
                    val titleStyle = AppTypography.textStyle(600, 18.sp, 0, composer, 54, 4)
                    val titleColor = v_2.b
                    h2_2.b(
                        title, n0_2.b(modifier), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 384, 0, 65528
                    )
                    // For these kinds onClick must be a Function1; passing a Function0 throws at
                    // this cast.
                    val onCheckedChange = onClick as Function1<*, *>
                    val changedAction = composerImpl.g(onCheckedChange)
                    val changedInputs = changedAction or composerImpl.h(checked)
                    var onToggle = composerImpl.L()
                    if (changedInputs || onToggle === empty) {
                        // This ToggleCallback overload takes the Function1 first and checked
                        // second, the reverse of kind 0.
                        onToggle = ToggleCallback(onCheckedChange, checked)
                        composerImpl.f0(onToggle)
                    }
                    // checked is passed both directly and as the value captured inside onToggle
                    // when it was built.
                    androidx.compose.material3.a_2.a(
                        checked, onToggle as Function1<*, *>, null, null, false, null, null, composer, 0, 124
                    )
                    composerImpl.q(true)
                }
            }
        }
    }
}
