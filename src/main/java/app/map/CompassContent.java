/*
 * Re-runs the compass screen composable with a fixed set of arguments. It captures the compass
 * model, bearing, coordinates and the caller's changed mask. Each `invoke` takes the Composer and
 * forwards everything to `SettingsController.compassScreen`.
 */
package app.map;

import com.pridatra.muslimprayer.domain.model.Compass;

import androidx.compose.runtime.Composer;
import runtime.ComposeNodeUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompassContent implements Function2 {
    public final Compass compass;
    public final float bearing;
    public final double latitude;
    public final double longitude;
    public final int changed;

    public CompassContent(Compass compass, float bearing, double latitude, double longitude, int changed) {
        this.compass = compass;
        this.bearing = bearing;
        this.latitude = latitude;
        this.longitude = longitude;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored mask before `updateFlags` adjusts it. For example, a
        // mask of 6 becomes 7 before the update.
        int updatedChanged = ComposeNodeUpdater.updateFlags(this.changed | 1);
        SettingsController.compassScreen(this.compass, this.bearing, this.latitude, this.longitude, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
