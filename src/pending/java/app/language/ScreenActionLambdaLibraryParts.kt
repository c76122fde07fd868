/*
 * ScreenActionLambda is one Function1 whose invoke picks a branch by kind and casts the argument
 * to the type that branch expects, so each kind must be paired with its matching argument. Most
 * branches return Unit. Kinds 6 and 10 return false, kinds 3, 14 and 26 return what G7.c_2, j0_2
 * and E_2 build, and kind 24 returns an enum name. Kinds 1 and 2 write the shared
 * AdManager.priceFloor, kind 5 clears state kept in a MapView's tag, and kinds 21 to 23 hand an
 * enum's entries to a lazy list scope. Any kind without its own branch, including 17 to 20, runs
 * the else branch.
 */
package app.language

// The kinds of ScreenActionLambda other than 17 to 20 (those, the Quran settings' font sizes and
// switches, are in src/main/java): maps-compose and drawing lambdas R8 merged into the class, the
// ad price-floor switches and another version's option lists (kinds 21 to 24; their rows,
// EntryRowContent and the *ListItem enums, are missing everywhere). Nothing in the app calls
// these kinds; they stay here verbatim.

import G7.W_2
import G7.j0_2
import G7.m0_2
import J0.M_2
import Q0.w_2
import android.view.View
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import app.ads.AdPriceFloor
import app.lists.EntryKind
import app.lists.EntryRowContent
import app.lists.PrimaryListItem
import app.lists.SecondaryListItem
import app.lists.TertiaryListItem
import app.settings.AppSettings
import app.support.PreferenceStore
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import r0.v_2
import z.E_2
import z.K_2
import z.Q_2
import z.S_2

/** Several small lambdas merged into one class; [kind] selects which one runs. */
class ScreenActionLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * A mismatched argument fails at the cast with ClassCastException before the branch does
     * anything.
     */
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                val content = o as M_2
                // Dim overlay, then the content itself
                t0.d_2.x0(0.0F, 126, v_2.b(v_2.b, 0.2F), 0L, content)
                content.a()
                Unit
            }
            1 -> {
                // Only a false argument changes the floor, here to AllPrice; true leaves the
                // current floor as it is. Kind 2 below follows the same rule with High.
                if (!(o as Boolean)) {
                    AdManager.priceFloor = AdPriceFloor.AllPrice
                }
                Unit
            }
            2 -> {
                if (!(o as Boolean)) {
                    AdManager.priceFloor = AdPriceFloor.High
                }
                Unit
            }
            3 -> {
                val position = o as CameraPosition
                G7.c_2(position)
            }
            4 -> {
                o as MapView
                Unit
            }
            5 -> {
                // Expects the tag to hold the W_2 stored for this view; its callbacks are
                // unregistered from the view's context before the tag is cleared.
                val view: View = o as MapView
                val tagData = view.tag as W_2
                view.context.unregisterComponentCallbacks(tagData.a)
                val observer = tagData.b
                // States compare by declaration order, so DESTROYED is only applied once the
                // observer has moved past INITIALIZED.
                if ((observer.d as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                    observer.b(Lifecycle.State.DESTROYED)
                }
                view.tag = null
                Unit
            }
            6 -> {
                o as Marker
                false
            }
            7 -> {
                o as Marker
                Unit
            }
            8 -> {
                o as Marker
                Unit
            }
            9 -> {
                o as Marker
                Unit
            }
            10 -> {
                o as Marker
                false
            }
            11 -> {
                o as Marker
                Unit
            }
            12 -> {
                o as Marker
                Unit
            }
            13 -> {
                o as Marker
                Unit
            }
            14 -> {
                val latLng = o as LatLng
                j0_2(latLng)
            }
            15 -> {
                o as Polyline
                Unit
            }
            16 -> {
                w_2.a(o as Q0.j_2)
                Unit
            }
            21 -> {
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val items = PrimaryListItem.entries.toTypedArray()
                // Kinds 21 to 23 differ only in the enum and the small integers passed along: 6,
                // 12, 2 and 0 here, then 7, 13, 3, 1 and 8, 14, 4, 2. The item count is the number
                // of enum entries.
                scope.o(
                    items.size,
                    V.p0_2(6, m0_2(12), items),
                    O9.i_2(items, 2),
                    g0.a_2(1600639390, EntryRowContent(items, 0), true),
                )
                Unit
            }
            22 -> {
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val items = SecondaryListItem.entries.toTypedArray()
                scope.o(
                    items.size,
                    V.p0_2(7, m0_2(13), items),
                    O9.i_2(items, 3),
                    g0.a_2(1600639390, EntryRowContent(items, 1), true),
                )
                Unit
            }
            23 -> {
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val items = TertiaryListItem.entries.toTypedArray()
                scope.o(
                    items.size,
                    V.p0_2(8, m0_2(14), items),
                    O9.i_2(items, 4),
                    g0.a_2(1600639390, EntryRowContent(items, 2), true),
                )
                Unit
            }
            24 -> {
                val item = o as EntryKind
                item.name
            }
            25 -> {
                w_2.a(o as Q0.j_2)
                Unit
            }
            26 -> {
                o as z.o_2
                val enter: Q_2 = K_2.b(A.f_2.m(0, 0, null, 6), 2)
                val exit: S_2 = K_2.c(A.f_2.m(0, 0, null, 6), 2)
                E_2(enter, exit)
            }
            27 -> {
                val scope = o as t0.d_2
                // Worked example: a side of 100 and a stroke of 10 give radius 90, a topLeft built
                // from (-60, -7.2) and an arc box of 108 by 108, swept 180 degrees from -90.
                val side = q0.f_2.d(scope.h())
                val strokeWidth = scope.i0(5f)
                val color = v_2.b(r0.q_2.d(4289835441L), 0.2F)
                val radius = side - strokeWidth
                val topLeft = com.facebook.appevents.m.i(-side * 0.6F, -0.08F * radius)
                val arcSize = radius * 1.2F
                // Half arc drawn as a stroke behind the content
                scope.p0(
                    color,
                    -90.0F,
                    180.0F,
                    topLeft,
                    j6.b_2.e(arcSize, arcSize),
                    1.0F,
                    t0.g_2(0, 0, strokeWidth, 0.0F, 30),
                    null,
                    3,
                )
                Unit
            }
            28 -> {
                o as S0.E_2
                Unit
            }
            else -> {
                // Reached by every kind without a branch above, which must then pass an S0.E_2.
                o as S0.E_2
                Unit
            }
        }
}
