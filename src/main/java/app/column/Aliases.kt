/*
 * Exposes Compose's top vertical arrangement as a static field, and a static measurePolicy that
 * passes the arrangement, alignment, composer and change flags unchanged to G.D_2.a.
 */
package app.column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** Column's measure policy with an explicit composer. */
object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.D_2.a(arrangement, alignment, composer, changed)
}
