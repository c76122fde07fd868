/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and writes it
 * into a Compose state on the fragment the callback targets. onSensorChanged keeps the latest
 * three values of each sensor and derives the horizontal east and north vectors from them. It then
 * takes the heading with atan2. init only looks up the sensors and does not register for them;
 * unregister detaches this listener from each sensor that was found.
 */
package app.location

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import app.callbacks.CompassCallback
import navigation.SelectionMode
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.pridatra.muslimprayer.ui.screen.home.compass.CompassMapFragment
import kotlin.math.atan2
import kotlin.math.sqrt

class CompassListener(activity: FragmentActivity, val compassListener: CompassCallback, callBackError: () -> Unit) :
    SensorEventListener {

    val sensorManager: SensorManager
    /**
     * Both arrays start as zeros and hold only the latest x, y, z of their sensor, so no heading
     * comes out until each sensor has sent an event.
     */
    val accelerometerReading = FloatArray(3)
    val magnetometerReading = FloatArray(3)
    val accelerometer: Sensor?
    val magnetometer: Sensor?
    val rotationVector: Sensor?

    fun unregister() {
        accelerometer?.let {
            sensorManager.unregisterListener(this, it)
        }
        magnetometer?.let {
            sensorManager.unregisterListener(this, it)
        }
        rotationVector?.let {
            sensorManager.unregisterListener(this, it)
        }
    }
    init {
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // When a sensor is absent, getDefaultSensor returns null without calling callBackError.
        // Only an exception does, and only for these two sensors, not for the rotation vector.
        accelerometer = try {
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        } catch (e: Exception) {
            callBackError()
            null
        }
        magnetometer = try {
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        } catch (e: Exception) {
            callBackError()
            null
        }
        rotationVector = try {
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        } catch (e: Exception) {
            null
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        event.sensor ?: return
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Copies just the first three values into the shared array, so a reading lasts until
            // the next event from the same sensor.
            System.arraycopy(event.values.clone(), 0, accelerometerReading, 0, accelerometerReading.size)
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values.clone(), 0, magnetometerReading, 0, magnetometerReading.size)
        }

        // Rotation vector events stop here; only the two raw sensors produce a new heading.
        if (event.sensor.type !in listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) return


        val ax = accelerometerReading[0]
        val ay = accelerometerReading[1]
        val az = accelerometerReading[2]

        val mx = magnetometerReading[0]
        val my = magnetometerReading[1]
        val mz = magnetometerReading[2]

        // c is the cross product m × a (east), perpendicular to both gravity and the field, so it
        // lies in the horizontal plane. For example, lying flat with the top toward magnetic
        // north, a=(0,0,9.8) and m=(0,20,-40) give c=(196,0,0) and atan2(0,1)=0, sent as 0°.
        val cx: Float = my * az - mz * ay
        val cy: Float = mz * ax - mx * az
        val cz: Float = mx * ay - my * ax

        // If either reading is still all zeros, the length is 0 and the factor is Infinity. 0 ×
        // Infinity then gives NaN, which the check below rejects.
        val normalizeFactor = 1.0f / sqrt((cx * cx + cy * cy + cz * cz).toDouble()).toFloat()
        val normalizeFactor2 = 1.0f / sqrt((ax * ax + ay * ay + az * az).toDouble()).toFloat()

        // The second argument is the y component of the normalized a × c, the horizontal vector
        // toward magnetic north. atan2 therefore gives the angle from the device's y axis to north
        // in radians, from −π to π, which becomes −180 to 180 degrees below.
        val azimuth = atan2(
            (cy * normalizeFactor).toDouble(),
            (az * normalizeFactor2 * (cx * normalizeFactor) - ax * normalizeFactor2 * (cz * normalizeFactor)).toDouble()
        ).toFloat()

        if (azimuth.isInfinite() || azimuth.isNaN()) return

        // 19 is the home screen's listener; every other id belongs to the compass map
        when (compassListener.id) {
            19 -> {
                (compassListener.target as HomeFragment).apply {
                    // The home screen takes the heading only while the QIBLA tab is selected;
                    // return@apply skips just this update.
                    if (selectedTab.value != SelectionMode.QIBLA) return@apply
                    scrollOffset.floatValue = Math.toDegrees(azimuth.toDouble()).toFloat()
                }
            }

            else -> {
                (compassListener.target as CompassMapFragment).apply {
                    bearing.floatValue = Math.toDegrees(azimuth.toDouble()).toFloat()
                }
            }
        }
    }
}
