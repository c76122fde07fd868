/*
 * Builds a localized string giving the distance from a stored point to the Kaaba location in
 * LocationTracker. It picks one of two string resources by size and formats the number through
 * ForegroundHelper.formatDistance. The Context is used only to resolve those resources when the
 * function is invoked.
 */
package app.compass.ui;

import android.content.Context;

import app.location.LocationTracker;
import app.support.ForegroundHelper;

import com.google.android.gms.maps.model.LatLng;
import com.pridatra.muslimprayer.R;

import kotlin.jvm.functions.Function0;

public final class DistanceTextProvider implements Function0 {
    public final double latitude;
    public final double longitude;
    public final Context context;

    public DistanceTextProvider(Context context, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
    }

    // Haversine distance to the Kaaba; below 0.1 km it is shown in metres.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LatLng latLng = LocationTracker.KAABA;
        double kaabaLatitude = latLng.latitude;
        double kaabaLongitude = latLng.longitude;
        double userLatitude = this.latitude;
        double userLongitude = this.longitude;
        double userLatRad = Math.toRadians(userLatitude);
        double userLonRad = Math.toRadians(userLongitude);
        double kaabaLatRad = Math.toRadians(kaabaLatitude);
        double kaabaLonRad = Math.toRadians(kaabaLongitude);
        double halfLatDelta = (kaabaLatRad - userLatRad) / 2;
        double halfLonDelta = (kaabaLonRad - userLonRad) / 2;
        // This is the haversine term a, between 0 and 1: the squared sine of half the latitude
        // change, plus the squared sine of half the longitude change weighted by both latitudes'
        // cosines.
        double haversine = (Math.sin(halfLonDelta) * (Math.sin(halfLonDelta) * (Math.cos(kaabaLatRad) * Math.cos(userLatRad)))) + (Math.sin(halfLatDelta) * Math.sin(halfLatDelta));
        // 2·atan2(√a, √(1−a)) is the central angle in radians. Multiplying it by 6371 km, the mean
        // Earth radius, turns it into kilometres.
        double distanceKm = Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2 * 6371.0d;
        // The threshold is inclusive, so exactly 0.1 km still uses distance_kaaba. A distance of
        // 0.05 km is multiplied by 1000 and reaches kaaba_count as 50.0.
        return distanceKm >= 0.1d ? this.context.getString(R.string.distance_kaaba, ForegroundHelper.formatDistance(distanceKm)) : this.context.getString(R.string.kaaba_count, ForegroundHelper.formatDistance(distanceKm * 1000.0d));
    }
}
