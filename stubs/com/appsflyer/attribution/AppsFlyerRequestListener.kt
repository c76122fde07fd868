// Stand-in for the AppsFlyer request listener; see com/appsflyer/AppsFlyerLib.kt.
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()
    fun onError(code: Int, message: String)
}
