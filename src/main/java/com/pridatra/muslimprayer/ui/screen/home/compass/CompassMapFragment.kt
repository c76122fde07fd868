/*
 * Shows a compass map screen and keeps a live heading for it. Content passes a background
 * modifier, a top-bar slot holding CompassMapContent kind 0 and a padded body holding kind 1 to
 * m.b. onSetupData creates the CompassListener that writes the azimuth into bearing. onResume
 * registers its sensors and onPause and onDestroyView release them, so readings flow only while
 * the screen is resumed and set up.
 */
package com.pridatra.muslimprayer.ui.screen.home.compass

import android.hardware.SensorManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import app.compass.CompassMapContent
import app.compass.CompassMapFragmentBase
import app.location.CompassListener
import theme.appBackgroundColor
import app.callbacks.CompassCallback
import app.home.PrayerViewModel

class CompassMapFragment : CompassMapFragmentBase() {

    /**
     * Every lifecycle method below reaches the listener through ?., so each one does nothing while
     * this is still null.
     */
    private var compassSensors: CompassListener? = null

    /** Home's view model (activity-scoped): the compass skin and the location the map shows. */
    @JvmField
    val viewModel2: Lazy<PrayerViewModel> = activityViewModels()

    /**
     * Compose float state: each azimuth written here makes composables that read it recompose. It
     * reads 0 until the first sensor reading arrives.
     */
    val bearing = mutableFloatStateOf(0F)

    @Composable
    override fun Content() {
        m.b(
            Modifier.background(appBackgroundColor(), RectangleShape),
            topBar = {
                CompassMapContent(this, 0).invoke(currentComposer, 0)
            },
            bottomBar = {
            }
        ) { padding ->
            Box(Modifier.padding(padding)) { CompassMapContent(this@CompassMapFragment, 1).invoke(currentComposer, 0) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each sensor is nullable and is registered only when present. Accelerometer and
        // magnetometer use the faster game rate; the rotation vector uses the slower UI rate.
        compassSensors?.apply {
            accelerometer?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
            }
            magnetometer?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
            }
            rotationVector?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor delivery while the screen is not in the foreground; the next onResume
        // registers the same listener again.
        compassSensors?.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the sensors again when the view is torn down, tying the listener's lifetime to
        // the view as well as to the resumed state.
        compassSensors?.unregister()
    }

    override fun isAzkarScreen(): Boolean {
        return true
    }

    override fun onSetupData() {

        // Until this runs, compassSensors is null and onResume registers nothing.
        // Any id but 19 (Home) sends the azimuth to this fragment's bearing.
        compassSensors = CompassListener(requireActivity(), CompassCallback(20, this), {

        })
    }
}
