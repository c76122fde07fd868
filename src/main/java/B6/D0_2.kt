package B6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource

/** Grab-bag of Compose helpers under an obfuscated name; each member says what it stands for. */
object D0_2 {
    /** The modifier made concrete for the node being emitted (ComposeNode's materialize). */
    @JvmStatic
    fun A(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.clickable without ripple (the app's noRippleClickable). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(modifier: Modifier, onClick: Function0<*>, composer: Composer): Modifier {
        val f: @Composable () -> Modifier = {
            modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { onClick() })
        }
        return (f as (Composer, Int) -> Modifier).invoke(composer, 1)
    }

    /** painterResource(id). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun E(id: Int, composer: Composer): Painter {
        val f: @Composable () -> Painter = { painterResource(id) }
        return (f as (Composer, Int) -> Painter).invoke(composer, 1)
    }
}
