/*
 * Emits a Material 3 card into the caller's composition through the composer it is given. The
 * content is first turned into a ColumnScope body, then the card's shape, colours and elevation
 * are taken from the arguments.
 */
package app.ui.helpers2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material 3 Card with an explicit composer; a null shape or a 0 colour takes the card's default. */
object CardComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun card(modifier: Modifier, shape: Shape?, color: Long, elevation: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // A ComposableLambda is called with the card's ColumnScope as receiver, the current
        // composer and changed flags of 0. Any other content must already be a ColumnScope
        // composable, or the cast throws.
        val lambda = content as? ComposableLambda
        val body: @Composable ColumnScope.() -> Unit =
            if (lambda != null) { { lambda.invoke(this, currentComposer, 0) } } else content as @Composable ColumnScope.() -> Unit
        // The colour Long is read as Compose's packed colour value. Elevation is taken as dp, so
        // an elevation of 4 gives 4.dp.
        val f: @Composable () -> Unit = {
            Card(
                modifier,
                shape ?: CardDefaults.shape,
                if (color == 0L) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = Color(color.toULong())),
                CardDefaults.cardElevation(defaultElevation = elevation.dp),
                content = body
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
