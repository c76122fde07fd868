package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement factories under their obfuscated names. */
object n_2 {
    /** Arrangement.spacedBy(space.dp, alignment). */
    @JvmStatic
    fun h(space: Int, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}
