/*
 * Returns a column measure policy for the given vertical arrangement and horizontal alignment by
 * passing them, with the composer and changed mask, to G.D_2.a and returning its result.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Column's measure policy (what Column's inline body asks for). */
object ColumnLayouts {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.D_2.a(arrangement, alignment, composer, changed)
}
