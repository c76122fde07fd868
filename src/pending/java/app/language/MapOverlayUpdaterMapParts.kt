/*
 * Applies one property change to a map object, chosen by an integer selector fixed at
 * construction. `p1` is the object being changed and `p2` is the new value. Selectors 2 and 22
 * instead read a value out of a state passed as `p2` and return it. Marker selectors act on an
 * i0_2 (through its `b` field or its own fields), and shape selectors act on a p0_2 through its
 * `a` field. Every writing branch returns Unit.
 */
package app.language

// Selectors 2 to 29 and the rest of MapOverlayUpdater (selectors 0 and 1, the language and mosque
// list keys, are in src/main/java): the map library's camera, marker and line updaters. They stay
// here, verbatim, until the map library's node classes they update (G7.*) are in the build.

import G7.i0_2
import G7.j0_2
import G7.p0_2

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.StyleSpan
import com.pridatra.muslimprayer.domain.model.Language

/**
 * It uses the same selector scheme as MapOverlayUpdater, so one class serves many property
 * bindings.
 */
class MapOverlayUpdaterMapParts(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            2 -> {
                // Only `p2` is used. The cast requires the state's `c.value` to hold a
                // CameraPosition.
                val cameraState = p2 as G7.c_2

                return cameraState.c.value as CameraPosition
            }
            3 -> {
                val marker = p1 as i0_2
                val content = p2 as Function3<Any?, Any?, Any?, Any?>

                // Selectors 3, 17, 18, 19, 20 and 21 store the callback in a field of the i0_2
                // itself (h, d, e, f, g, i), not on its `b` field, so it is read later rather than
                // applied now.
                marker.apply {
                    h = content
                }
            }
            4 -> {
                val marker = p1 as i0_2
                val alpha = p2 as Float

                marker.b.apply {
                    setAlpha(alpha)
                }
            }
            5 -> {
                val marker = p1 as i0_2
                val args = p2 as q0.c_2
                // Both anchor coordinates come from the single value args.a, through the static
                // functions d and e.
                val anchorX = q0.c_2.d(args.a)
                val anchorY = q0.c_2.e(args.a)

                marker.b.apply {
                    setAnchor(anchorX, anchorY)
                }
            }
            6 -> {
                val marker = p1 as i0_2
                val draggable = p2 as Boolean

                marker.b.apply {
                    setDraggable(draggable)
                }
            }
            7 -> {
                val marker = p1 as i0_2
                val flat = p2 as Boolean

                marker.b.apply {
                    setFlat(flat)
                }
            }
            8 -> {
                val marker = p1 as i0_2
                val icon = p2 as BitmapDescriptor

                marker.b.apply {
                    setIcon(icon)
                }
            }
            9 -> {
                val marker = p1 as i0_2
                val args = p2 as q0.c_2
                // This uses the same d and e split as selector 5, but the result is applied to the
                // info window anchor instead of the marker anchor.
                val anchorU = q0.c_2.d(args.a)
                val anchorV = q0.c_2.e(args.a)

                marker.b.apply {
                    setInfoWindowAnchor(anchorU, anchorV)
                }
            }
            10 -> {
                val marker = p1 as i0_2
                val latLng = p2 as LatLng

                marker.b.apply {
                    setPosition(latLng)
                }
            }
            11 -> {
                val marker = p1 as i0_2
                val rotation = p2 as Float

                marker.b.apply {
                    setRotation(rotation)
                }
            }
            12 -> {
                val marker = p1 as i0_2
                val snippet = p2 as String?

                marker.b.apply {
                    setSnippet(snippet)
                    // An open info window does not redraw on its own, so it is shown again with
                    // the new snippet. A closed window stays closed.
                    if (isInfoWindowShown) {
                        showInfoWindow()
                    }
                }
            }
            13 -> {
                val marker = p1 as i0_2
                val tag = p2

                marker.b.apply {
                    setTag(tag)
                }
            }
            14 -> {
                val marker = p1 as i0_2
                val title = p2 as String?

                marker.b.apply {
                    setTitle(title)
                    // Same refresh as selector 12, applied after a title change.
                    if (isInfoWindowShown) {
                        showInfoWindow()
                    }
                }
            }
            15 -> {
                val marker = p1 as i0_2
                val visible = p2 as Boolean

                marker.b.apply {
                    setVisible(visible)
                }
            }
            16 -> {
                val marker = p1 as i0_2
                val zIndex = p2 as Float

                marker.b.apply {
                    setZIndex(zIndex)
                }
            }
            17 -> {
                val marker = p1 as i0_2
                val onClick = p2 as (Marker) -> Boolean

                marker.apply {
                    d = onClick
                }
            }
            18 -> {
                val marker = p1 as i0_2
                val onDragStart = p2 as (Marker) -> Unit

                marker.apply {
                    e = onDragStart
                }
            }
            19 -> {
                val marker = p1 as i0_2
                val onDrag = p2 as (Marker) -> Unit

                marker.apply {
                    f = onDrag
                }
            }
            20 -> {
                val marker = p1 as i0_2
                val onDragEnd = p2 as (Marker) -> Unit

                marker.apply {
                    g = onDragEnd
                }
            }
            21 -> {
                val marker = p1 as i0_2
                val markerComposable = p2 as Function3<Any?, Any?, Any?, Any?>

                marker.apply {
                    i = markerComposable
                }
            }
            22 -> {
                val markerState = p2 as j0_2

                // Reads the position out of the j0_2 state and returns it, so `p1` is ignored
                // here.
                return markerState.a.value as LatLng
            }
            23 -> {
                val polygon = p1 as p0_2
                val points = p2 as List<LatLng>

                // The list is passed through as given; it is not copied here.
                polygon.a.apply {
                    setPoints(points)
                }
            }
            24 -> {
                val circle = p1 as p0_2
                val spans = p2 as List<StyleSpan>

                // Uses the same p0_2 type and `a` field as the line selectors around it.
                circle.a.apply {
                    setSpans(spans)
                }
            }
            25 -> {
                val polyline = p1 as p0_2
                val isClickable = p2 as Boolean

                polyline.a.apply {
                    setClickable(isClickable)
                }
            }
            26 -> {
                val polyline = p1 as p0_2
                val endCap = p2 as Cap

                polyline.a.apply {
                    setEndCap(endCap)
                }
            }
            27 -> {
                val polyline = p1 as p0_2
                val isGeodesic = p2 as Boolean

                polyline.a.apply {
                    setGeodesic(isGeodesic)
                }
            }
            28 -> {
                val polyline = p1 as p0_2
                // The joint type is a plain Int and is passed on without a range check.
                val jointType = p2 as Int

                polyline.a.apply {
                    setJointType(jointType)
                }
            }
            else -> {
                // Selector 29 and any number not listed, including 0 and 1, reach this branch. A
                // null pattern passes the nullable cast and is set as is.
                val polyline = p1 as p0_2
                val pattern = p2 as List<PatternItem>?

                polyline.a.apply {
                    setPattern(pattern)
                }
            }
        }
        // Every writing branch falls through to this return; only selectors 2 and 22 return
        // earlier with a value.
        return Unit
    }
}
