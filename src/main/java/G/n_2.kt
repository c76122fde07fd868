package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement factories under their obfuscated names. */
object n_2 {
    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space.dp, alignment) for a Row. */
    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

    /** Arrangement.spacedBy(space.dp, alignment) for a Column. */
    @JvmStatic
    fun i(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)

    /** Arrangement.spacedBy(space.dp, alignment). */
    @JvmStatic
    fun h(space: Int, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

    /** Arrangement.spacedBy(space.dp, alignment), vertical. */
    @JvmStatic
    fun i(space: Int, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)
}
