/*
 * Composes the qibla map overlay. It places a marker at the Kaaba and a marker at the user's
 * current position, then joins the two with a polyline. The position and zoom are read from
 * Compose state, so a change to either causes this content to recompose. The Kaaba marker reuses
 * the shared lambda in MapComposables. The user marker gets a remembered MapOverlayContent lambda
 * and the qibla title string.
 */
package app.map;

import androidx.compose.runtime.saveable.Saver;

import mapstate.MarkerState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;

import app.location.LocationTracker;

import app.ui.helpers.UiHelpers;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambda;
import app.composable.ComposableLambdas;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import mapshapes.MapShapes;

import palette.Color2;
import com.pridatra.muslimprayer.R;

public final class MapMarkersContent implements Function2 {
    public final MutableState position;
    public final float zoomOffset;
    public final State zoomState;

    /**
     * The constructor takes the zoom offset first, then the position state, then the zoom state.
     */
    public MapMarkersContent(float f, MutableState mutableState2, State state) {
        this.zoomOffset = f;
        this.position = mutableState2;
        this.zoomState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the body
        // is skipped and its group closed. Otherwise it recomposes in full.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Object[] keys = new Object[0];
        LatLng[] points = new LatLng[2];
        LatLng kaaba = LocationTracker.KAABA;
        // The Kaaba coordinate is fixed, so this marker state stays the same across
        // recompositions.
        MarkerState kaabaMarkerState = UiHelpers.rememberMarkerState(kaaba, composer, 1);
        ComposableLambda kaabaIcon = MapComposables.lambda1;
        Saver saver = MarkerState.saver;
        UiHelpers.rememberMarkerIcon(keys, kaabaMarkerState, null, 0.0f, 0L, false, false, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, kaabaIcon, composer, 0, 100663296, 262140);
        Object[] keys2 = new Object[0];
        State position = this.position;
        // The ninth argument is the current zoom plus `zoomOffset`. For example, zoom 14.0 with an
        // offset of 1.5 gives 15.5. Reading `zoomState` here ties recomposition to zoom changes.
        UiHelpers.rememberMarkerIcon(keys2, UiHelpers.rememberMarkerState((LatLng) position.getValue(), composer, 1), null, 0.0f, 0L, false, false, 0L, ((Number) this.zoomState.getValue()).floatValue() + this.zoomOffset, null, null, StringResources_androidKt.stringResource(R.string.qibla_compass_title, composer, 0), false, 0.0f, null, null, null, null, ComposableLambdas.rememberLambda(1838413529, new MapOverlayContent(1), composer), composer, 0, 100663296, 259836);
        // Point 0 is filled with the position read at this moment and point 1 with the Kaaba. The
        // line therefore runs from the user to the Kaaba and follows each new position.
        points[0] = (LatLng) position.getValue();
        points[1] = kaaba;
        MapShapes.polyline(CollectionsKt.listOf(points), false, Color2.LINE_COLOR, null, false, 2, null, null, null, false, 0.0f, 0.0f, null, composer, 196992, 0);
        return Unit.INSTANCE;
    }
}
