// Stand-in for the Compose map library's shapes (see maps/MapRenderer.kt): the line the code passes is
// drawn on the stand-in map.
package mapshapes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng

object MapShapes {
    /**
     * The map's Polyline in its compiled form: [points] joined in [color] (packed), [width] px wide
     * (0 for the map's default width). Caps, joint type, pattern, tag, z-index, the flags and the
     * click handler are taken and not drawn by the stand-in.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun polyline(
        points: List<*>, clickable: Boolean, color: Long, endCap: Any?, geodesic: Boolean, jointType: Int,
        pattern: List<*>?, startCap: Any?, tag: Any?, flag: Boolean, width: Float, zIndex: Float,
        onClick: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val f: @Composable () -> Unit = {
            val px = if (width > 0f) width else with(androidx.compose.ui.platform.LocalDensity.current) { 3.dp.toPx() }
            maps.Polyline(points as List<LatLng>, Color(color.toULong()), px)
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
