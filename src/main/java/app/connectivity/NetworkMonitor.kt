package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import com.pridatra.muslimprayer.App

/** Holds the system connectivity service that screens register their network callbacks with. */
class NetworkMonitor(val app: App) {
    val connectivityManager: ConnectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
