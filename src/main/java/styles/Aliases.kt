package styles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** A column's vertical arrangement, under the name the language list (LanguageListComposable) uses. */
interface AlignmentHolder : Arrangement.Vertical

object LayoutDefaults {
    /** Arrangement.spacedBy(space.dp): the language rows' spacing. */
    @JvmStatic
    fun of(space: Int): AlignmentHolder = object : AlignmentHolder, Arrangement.Vertical by Arrangement.spacedBy(space.dp) {}
}
