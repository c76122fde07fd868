package app.map;

import foundation.MarkerSaver;

import mapstate.MarkerState;

import runtime.MutableState2;
import runtime.State;
import runtime.Composer;
import runtime.ComposerImpl;

import com.google.android.gms.maps.model.LatLng;

import app.location.LocationTracker;

import app.ui.helpers.UiHelpers;

import base.StringResources;

import composable.ComposableContent;
import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import mapshapes.MapShapes;

import palette.Color2;

/**
 * Draws a marker at LocationTracker.KAABA, a marker at the current position, and a line joining
 * the two.
 */
public final class MapMarkersContent implements Function2 {
    public final MutableState2 position;
    public final float zoomOffset;
    public final State zoomState;

    public MapMarkersContent(float f, MutableState2 mutableState2, State state) {
        this.zoomOffset = f;
        this.position = mutableState2;
        this.zoomState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Object[] keys = new Object[0];
        LatLng[] points = new LatLng[2];
        LatLng kaaba = LocationTracker.KAABA;
        MarkerState kaabaMarkerState = UiHelpers.rememberMarkerState(kaaba, composer, 1);
        ComposableContent kaabaIcon = MapComposables.lambda1;
        MarkerSaver saver = MarkerState.saver;
        // The Kaaba marker uses the static MapComposables.lambda1 content.
        UiHelpers.rememberMarkerIcon(keys, kaabaMarkerState, null, 0.0f, 0L, false, false, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, kaabaIcon, composer, 0, 100663296, 262140);
        Object[] keys2 = new Object[0];
        State position = this.position;
        // The position marker's ninth argument is the current zoom plus zoomOffset, e.g. zoom 15
        // with offset 2 gives 17.
        UiHelpers.rememberMarkerIcon(keys2, UiHelpers.rememberMarkerState((LatLng) position.getValue(), composer, 1), null, 0.0f, 0L, false, false, 0L, ((Number) this.zoomState.getValue()).floatValue() + this.zoomOffset, null, null, StringResources.stringResource(2132017891, composer), false, 0.0f, null, null, null, null, ComposableLambdaFactory.rememberLambda(1838413529, new MapOverlayContent(1), composer), composer, 0, 100663296, 259836);
        // The line is rebuilt from the current position on each composition, so it follows the
        // position marker; its end is fixed at the Kaaba.
        points[0] = (LatLng) position.getValue();
        points[1] = kaaba;
        MapShapes.polyline(CollectionsKt.listOf(points), false, Color2.LINE_COLOR, null, false, 2, null, null, null, false, 0.0f, 0.0f, null, composer, 196992, 0);
        return Unit.INSTANCE;
    }
}
