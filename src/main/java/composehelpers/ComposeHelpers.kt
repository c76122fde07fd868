package composehelpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ComposeHelpers {
    /** painterResource(id) with an explicit composer. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = B6.D0_2.E(id, composer)
}
