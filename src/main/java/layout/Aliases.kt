package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Arrangements under the name the Quran settings card calls them by. */
object LayoutDefaults {
    @JvmField
    val defaultArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun spacedByHorizontal(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangements.spacedByHorizontal(space, alignment)

    @JvmStatic
    fun spacedByVertical(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangements.spacedByVertical(space, alignment)
}

/** Row's measure policy under the name the Quran settings card calls it by. */
object RowMeasurePolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
