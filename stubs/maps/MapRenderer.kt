// Stand-in for the Compose map library and the map renderer behind it, which cannot be had here (the
// registry serves the map model classes, not the renderer, and there is no device or tile server). The
// map is a plain background; each marker and line the code passes is drawn at its place, in a Web
// Mercator projection around the camera's target at its zoom, turned by the camera's bearing.
package maps

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import mapstate.CameraState
import mapstate.MarkerState
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

typealias CameraPositionState = CameraState

/** Places on the map in screen pixels: the camera's target at the centre of a [width] x [height] map. */
class MapProjection(private val camera: CameraState, private val width: Float, private val height: Float, private val tilePx: Float) {
    fun toScreen(point: LatLng): Offset {
        val position = camera.position.value
        val world = tilePx * 2.0.pow(position.zoom.toDouble())
        fun x(p: LatLng) = (p.longitude + 180.0) / 360.0 * world
        fun y(p: LatLng): Double {
            val lat = Math.toRadians(p.latitude.coerceIn(-85.0, 85.0))
            return (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0 * world
        }
        val dx = x(point) - x(position.target)
        val dy = y(point) - y(position.target)
        // The camera's bearing is the direction at the top of the screen, so the map turns the other way.
        val angle = Math.toRadians(-position.bearing.toDouble())
        return Offset(
            (width / 2 + dx * cos(angle) - dy * sin(angle)).toFloat(),
            (height / 2 + dx * sin(angle) + dy * cos(angle)).toFloat(),
        )
    }
}

/** What the stand-in map shows, for a reader of the screen: a marker's place, or a line's points. */
val MapMarkerKey = SemanticsPropertyKey<LatLng>("MapMarker")
val MapLineKey = SemanticsPropertyKey<List<LatLng>>("MapLine")

val LocalMapProjection = staticCompositionLocalOf<MapProjection> { error("no map") }

/** A CameraState set up by [init], remembered with the composition. */
@Composable
fun rememberCameraPositionState(init: CameraState.() -> Unit): CameraState = remember { CameraState().apply(init) }

/** The map: a plain background on [modifier], with [content]'s markers and lines over it. */
@Composable
fun GoogleMap(modifier: Modifier, cameraPositionState: CameraState, content: @Composable () -> Unit) {
    BoxWithConstraints(modifier.clipToBounds().background(Color(0xFFE6EEE6))) {
        val tilePx = with(LocalDensity.current) { 256.dp.toPx() }
        val projection = MapProjection(cameraPositionState, constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat(), tilePx)
        CompositionLocalProvider(LocalMapProjection provides projection) { content() }
    }
}

/** A marker drawn by [content], centred on [state]'s place and turned by [rotation]; [title] is its description. */
@Composable
fun MarkerComposable(state: MarkerState, title: String?, rotation: Float, content: @Composable () -> Unit) {
    val at = LocalMapProjection.current.toScreen(state.position.value)
    Box(
        Modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                layout(placeable.width, placeable.height) {
                    placeable.place(IntOffset(at.x.toInt() - placeable.width / 2, at.y.toInt() - placeable.height / 2))
                }
            }
            .rotate(rotation)
            .semantics {
                set(MapMarkerKey, state.position.value)
                if (title != null) contentDescription = title
            }
    ) { content() }
}

/** A marker in the map's own pin, a small red dot, titled [title]. */
@Composable
fun Marker(state: MarkerState, title: String?) =
    MarkerComposable(state, title, 0f) { Box(Modifier.size(14.dp).background(Color(0xFFD93025), CircleShape)) }

/** A straight line through [points] in [color]. */
@Composable
fun Polyline(points: List<LatLng>, color: Color, widthPx: Float) {
    val projection = LocalMapProjection.current
    Canvas(Modifier.fillMaxSize().semantics { set(MapLineKey, points) }) {
        points.zipWithNext { a, b -> drawLine(color, projection.toScreen(a), projection.toScreen(b), widthPx) }
    }
}
