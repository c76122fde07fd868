/*
 * Emits the loading-ad card when invoked with a Composer and an integer mask, and returns Unit to
 * satisfy Function2. The outer block stacks its children vertically with 10.dp spacing and holds
 * an icon and an inner block. The inner block lays out a label and an indicator horizontally with
 * 6.dp spacing. Both blocks repeat one fixed sequence of composer calls and are closed by the two
 * q(true) calls at the end, so adding or removing a block means keeping those calls balanced.
 */
package app.dialog

import B6.D0_2

import G.D_2
import G.k0_2

import J0.k_2

import V.I0_2
import V.h2_2

import Y.y_2

import androidx.fragment.app.a0_2

import com.pridatra.muslimprayer.R


import r0.q_2
import r0.v_2

import theme.AppShapes
import app.theme.AppTypography

import app.ads.ui.IconComposable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content shown while an ad loads: an icon above a row with a "Loading Ad" label and a progress indicator
object LoadingAdContent : Function2<Any?, Any?, Any?> {

    override fun invoke(p: Any?, i: Any?): Any? {
        val composer = p as Composer
        // The layout is skipped for Q() only when the low two bits of i equal 2 and C() returns
        // true. p must be an Composer and i a Number, or the casts throw.
        if (((i as Number).toInt() and 3) == 2 && (composer as Composer).C()) {
            (composer as Composer).Q()
        } else {
            // Every modifier chain here starts from the empty Modifier companion.
            val companion = Modifier
            // The chain is built inside-out: d_2.f receives 0.70f, then a_2.b receives the color
            // value and AppShapes.medium, then b_2.h receives 16.
            val modifier = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.f(companion, 0.70f),
                    q_2.d(4279480985L),
                    AppShapes.medium
                ),
                16)
            // spacedBy with a vertical alignment gives a vertical arrangement, so children stack
            // with 10.dp gaps and are centred as a group.
            val measurePolicy = D_2.a(Arrangement.spacedBy(10.dp, Alignment.CenterVertically), Alignment.Start, composer, 48)
            val composerImpl = composer as Composer
            val contentPadding = composerImpl.P
            val compositionLocalMap = composerImpl.n()
            val materializedModifier = D0_2.A(composer, modifier)
            // function0, function2 and setModifier are read once here and reused for the inner
            // block.
            val function0 = k_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(function0)
            } else {
                composerImpl.i0()
            }
            // These y_2.R calls run in the same order in both blocks, each time with that block's
            // own values.
            y_2.R(composer, measurePolicy, k_2.e)
            y_2.R(composer, compositionLocalMap, k_2.d)
            val function2 = k_2.f
            if (composerImpl.O || composerImpl.L() != contentPadding) {
                a0_2.u(contentPadding, composerImpl, contentPadding, function2)
            }
            val setModifier = k_2.c
            y_2.R(composer, materializedModifier, setModifier)
            IconComposable.drawableIcon(androidx.compose.foundation.layout.d_2.m(companion, 56), R.drawable.ic_baseline_ad_units_24, 0L, composer, 6, 4)
            // Inner block: a horizontal arrangement with 6.dp gaps between label and indicator,
            // with items centred vertically.
            val measurePolicy2 = k0_2.a(Arrangement.spacedBy(6.dp, Alignment.Start), Alignment.CenterVertically, composer, 48)
            val contentPadding2 = composerImpl.P
            val compositionLocalMap2 = composerImpl.n()
            val materializedModifier2 = D0_2.A(composer, companion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(function0)
            } else {
                composerImpl.i0()
            }
            y_2.R(composer, measurePolicy2, k_2.e)
            y_2.R(composer, compositionLocalMap2, k_2.d)
            if (composerImpl.O || composerImpl.L() != contentPadding2) {
                a0_2.u(contentPadding2, composerImpl, contentPadding2, function2)
            }
            y_2.R(composer, materializedModifier2, setModifier)
            // The label text is a fixed literal, not taken from R.string.
            h2_2.b(
                "Loading Ad",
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
                AppTypography.textStyle(600, IconComposable.sp(16), 0, composer, 54, 4),
                composer,
                6,
                0,
                65534
            )
            I0_2.a(androidx.compose.foundation.layout.d_2.m(companion, 32), v_2.d, 0f, 0L, 0, composer, 54, 28)
            // One q(true) per block begun with Z(), with the inner block closed first.
            composerImpl.q(true)
            composerImpl.q(true)
        }
        // Unit is returned on both branches.
        return Unit
    }
}
