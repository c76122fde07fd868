package app.session

import android.content.Context
import app.config.ConfigProvider

/** Tracker of the device's network state, one of the four kept by SessionLifecycleClient.getInstance. */
class NetworkStateTracker(val context: Context, val config: ConfigProvider)
