// Stand-in for the AppsFlyer attribution SDK. Attribution services are not rebuilt (the SDK and its
// servers cannot be had here): calls are accepted and written to the log, nothing is sent, and
// start() reports an error to its listener saying so.
package com.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLib private constructor() {
    private var debugLog = false

    fun init(devKey: String, conversionListener: Any?, context: Context): AppsFlyerLib {
        log("init (no attribution service in this build)")
        return this
    }

    fun setDebugLog(enabled: Boolean) {
        debugLog = enabled
    }

    fun start(context: Context, devKey: String?, listener: AppsFlyerRequestListener?) {
        log("start: no attribution service in this build")
        listener?.onError(-1, "AppsFlyer is not available in this build")
    }

    /** The push token uninstall tracking would use; kept on the device, sent nowhere. */
    var uninstallToken: String? = null
        private set

    fun updateServerUninstallToken(context: Context, token: String) {
        uninstallToken = token
        log("updateServerUninstallToken kept on the device (no attribution service in this build)")
    }

    fun logAdRevenue(data: AFAdRevenueData, additionalParameters: Map<String, Any>?) {
        log("logAdRevenue kept on the device: $data $additionalParameters")
    }

    private fun log(message: String) {
        Log.i("AppsFlyer", message)
    }

    companion object {
        private val shared = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = shared
    }
}
