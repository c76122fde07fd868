package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.settings2.AzkarContentLambda
import com.google.android.gms.maps.model.LatLng
import com.pridatra.muslimprayer.domain.model.AzkarConsume
import androidx.compose.ui.unit.sp

/** Small composables and units that the decompiled lists, cards and map markers call by these names. */
object Widgets {
    /** The number [value] in sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    /** A drawable icon tinted [tint] (packed) on [modifier]. */
    @JvmStatic
    fun DrawableIcon(modifier: Modifier?, drawableRes: Int, tint: Long, composer: Composer, changed: Int, default: Int) =
        y3.a_2.a(modifier, drawableRes, tint, composer, changed, default)

    /**
     * An Azkar group's card: AzkarContentLambda's group row for [consume], which opens and closes its
     * chapters; a chapter's click goes to [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AzkarConsumeItem(consume: AzkarConsume, onClick: Any, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            val expanded = remember(consume) { mutableStateOf(false) }
            Column(androidx.compose.foundation.a_2.b(Modifier, app.compose.Colors.background, theme.AppShapes.card)) {
                AzkarContentLambda(consume, onClick as Function1<Any?, Unit>, expanded, 4).invoke(this, currentComposer, 0)
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A map marker's place, remembered with the composition. */
    @JvmStatic
    fun rememberMarkerState(position: LatLng, composer: Composer, changed: Int): mapstate.MarkerState =
        mapstate.rememberMarkerState(position, composer, changed)

    /** The map library's Marker in its compiled form: a pin at [state] titled [title] (the other options are taken as given). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Marker(
        state: mapstate.MarkerState, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean,
        flat: Boolean, icon: Any?, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?,
        visible: Boolean, zIndex: Float, onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?,
        onInfoWindowClose: Function1<*, *>?, onInfoWindowLongClick: Function1<*, *>?, composer: Composer, changed: Int,
        changed1: Int,
    ) {
        val f: @Composable () -> Unit = { maps.Marker(state, title) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
