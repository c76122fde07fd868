package app.session

import android.content.Context
import app.config.ConfigProvider

/** Tracker of the device's battery-not-low, one of the four kept by SessionLifecycleClient.getInstance. */
class BatteryNotLowTracker(val context: Context, val config: ConfigProvider)
