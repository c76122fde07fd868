package app.session

import android.content.Context
import app.config.ConfigProvider

/** Tracker of the device's storage-not-low, one of the four kept by SessionLifecycleClient.getInstance. */
class StorageNotLowTracker(val context: Context, val config: ConfigProvider)
