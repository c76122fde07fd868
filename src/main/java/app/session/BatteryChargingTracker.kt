package app.session

import android.content.Context
import app.config.ConfigProvider

/** Tracker of the device's battery charging, one of the four kept by SessionLifecycleClient.getInstance. */
class BatteryChargingTracker(val context: Context, val config: ConfigProvider)
