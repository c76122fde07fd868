/*
 * Builds spacedBy arrangements from a plain Float, which is read as dp. For example, 8f gives 8.dp
 * gaps between the children of a column or a row, placed by the given alignment.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object Arrangements {
    /** Arrangement.spacedBy(space.dp, alignment) for a column. */
    @JvmStatic
    fun spacedByVertical(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)

    /** Arrangement.spacedBy(space.dp, alignment) for a row. */
    @JvmStatic
    fun spacedByHorizontal(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}
