/*
 * In mode 0, returns the first entry of state.h().j whose a equals state.d.b's g(), or null; any
 * other mode returns state.h().n.
 */
package lazy.scrollbar

import H.H_2
import H.y_2
import Y.m0_2

class SelectedItemFinder(
    val state: H_2,
    val mode: Int,
) : () -> Any? {
    override operator fun invoke(): Any? =
        if (mode == 0) {
            state.h().j.firstOrNull {
                (it as y_2).a ==
                    (state.d.b as m0_2)
                        .g()
            }
        } else {
            state.h().n
        }
}
