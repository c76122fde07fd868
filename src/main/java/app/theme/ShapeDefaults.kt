/*
 * Holds the shared corner shapes, from 5 dp to a 50 dp radius, plus two Modifier extensions that
 * clip to a circle or to a chosen dp radius.
 */
package app.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object ShapeDefaults {
    /**
     * A fixed 50 dp radius reads as a pill only while the short side is at most 100 dp; rounded
     * below uses 50 percent and stays a pill at any size.
     */
    val full: RoundedCornerShape = RoundedCornerShape(50.dp)

    val extraLarge: RoundedCornerShape = RoundedCornerShape(42.dp)
    val large: RoundedCornerShape = RoundedCornerShape(28.dp)
    val medium: RoundedCornerShape = RoundedCornerShape(20.dp)
    val small: RoundedCornerShape = RoundedCornerShape(10.dp)
    val extraSmall: RoundedCornerShape = RoundedCornerShape(5.dp)

    fun Modifier.clipDefault(): Modifier {
        return clip(CircleShape)
    }

    /**
     * The float is taken as dp, so rounded(10f) clips with 10 dp corners.
     */
    fun Modifier.rounded(radius: Float): Modifier {
        return clip(RoundedCornerShape(radius.dp))
    }

    // The counter screen's outlined label and round buttons.
    val rounded: RoundedCornerShape = RoundedCornerShape(50)
    val borderShape: RoundedCornerShape = RoundedCornerShape(8.dp)
    val buttonShape: RoundedCornerShape = RoundedCornerShape(50.dp)
}

