/*
 * Sets the map camera's bearing from a coroutine body. It holds the target bearing and the camera
 * state it was built with, and `invoke` builds a fresh copy for each call before running it. When
 * the camera is idle, it replaces the camera position with one that keeps the current target, zoom
 * and tilt and swaps in the stored bearing. The body never suspends and finishes in one step.
 */
package app.map;

import kotlin.ResultKt;

import mapstate.CameraState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.model.CameraPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraPositionUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraState cameraState;
    public final float bearing;

    /**
     * Passes arity 2 to the superclass to match the two-argument Function2 form.
     */
    public CameraPositionUpdater(float bearing, CameraState cameraState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cameraState = cameraState;
        this.bearing = bearing;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a new instance for each run, so several runs never share one object.
        return new CameraPositionUpdater(this.bearing, this.cameraState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The float argument is unboxed here, but `create` keeps the captured bearing. The bearing
        // that gets applied is always the one given to the constructor.
        float floatValue = ((Number) obj).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return ((CameraPositionUpdater) create(Float.valueOf(floatValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failure result, this rethrows its exception before any
        // camera change happens.
        ResultKt.throwOnFailure(obj);
        CameraState cameraState = this.cameraState;
        // Leaves the camera alone while `isMoving` is true, so a gesture or animation in progress
        // is not overwritten mid-move.
        if (!((Boolean) cameraState.isMoving.getValue()).booleanValue()) {
            MutableState position = cameraState.position;
            // Reads `position` three times to copy the target, zoom and tilt. For example, with
            // zoom 15, tilt 0 and a stored bearing of 90, the camera keeps its place and zoom and
            // turns to face 90.
            cameraState.updatePosition(new CameraPosition(((CameraPosition) position.getValue()).target, ((CameraPosition) position.getValue()).zoom, ((CameraPosition) position.getValue()).tilt, this.bearing));
        }
        return Unit.INSTANCE;
    }
}
