/*
 * Captures every argument of CompassScreenKt.CompassContent so the call can be replayed later as a
 * Function2 taking a Composer and an int. When invoked, it unboxes the int but does not use it,
 * derives flags from changed through y_2.Y, and passes the captured values on unchanged.
 */
package app.compass.ui;

import Y.y_2;

import com.pridatra.muslimprayer.domain.model.Compass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CompassScreenAdapter implements Function2 {
    public final Compass compass;
    public final float azimuth;
    public final double latitude;
    public final double longitude;
    public final String locationName;
    public final Function0 onCalibrate;
    public final Function0 onShowMap;
    public final Function0 onShare;
    public final Function0 onBack;
    /**
     * Flag bits supplied by the caller; they are not passed on directly but only after the
     * adjustment done in invoke.
     */
    public final int changed;

    public CompassScreenAdapter(Compass compass, float azimuth, double latitude, double longitude, String locationName, Function0 onCalibrate, Function0 onShowMap, Function0 onShare, Function0 onBack, int changed) {
        this.compass = compass;
        this.azimuth = azimuth;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
        this.onCalibrate = onCalibrate;
        this.onShowMap = onShowMap;
        this.onShare = onShare;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or these casts throw.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 before y_2.Y, so the lowest bit is always set in its input; a
        // changed of 6 becomes 7.
        int updateChangedFlags = y_2.Y(this.changed | 1);
        Function0 function0 = this.onShare;
        Function0 function02 = this.onBack;
        // The argument order must match CompassContent's parameters exactly. Four of them are
        // Function0, so swapping two would still compile but would wire the wrong action.
        CompassScreenKt.CompassContent(this.compass, this.azimuth, this.latitude, this.longitude, this.locationName, this.onCalibrate, this.onShowMap, function0, function02, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
