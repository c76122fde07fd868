/*
 * Computes the initial great-circle bearing from a stored latitude and longitude, both in degrees,
 * to the fixed Kaaba point held in LocationTracker. The result is returned boxed as an Integer
 * when the function is invoked.
 */
package app.compass.ui;

import app.location.LocationTracker;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;

public final class BearingCalculator implements Function0 {
    public final double latitude;
    public final double longitude;

    public BearingCalculator(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Initial bearing from the given point to the Kaaba, in whole degrees 0..359.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LatLng kaaba = LocationTracker.KAABA;
        double kaabaLongitude = kaaba.longitude;
        double kaabaLatRad = Math.toRadians(kaaba.latitude);
        double userLatRad = Math.toRadians(this.latitude);
        // The longitude difference runs from the user to the Kaaba, which gives a bearing measured
        // from the user's position.
        double lonDelta = Math.toRadians(kaabaLongitude - this.longitude);
        // atan2 yields -180..180 degrees. Adding 360 and taking % 360 moves it into 0..360, so -90
        // becomes 270. The int cast then truncates toward zero, so 270.8 becomes 270.
        return Integer.valueOf((int) ((Math.toDegrees(Math.atan2(Math.sin(lonDelta) * Math.cos(kaabaLatRad), (Math.sin(kaabaLatRad) * Math.cos(userLatRad)) - ((Math.cos(lonDelta) * Math.cos(kaabaLatRad)) * Math.sin(userLatRad)))) + 360) % 360));
    }
}
