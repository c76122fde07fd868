/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages go to the base service unchanged,
 * and each new token is handed to AppsFlyer as its uninstall token.
 */
package com.pridatra.moduleads.utils.firebase

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseFCM : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
