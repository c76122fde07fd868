// Stand-in for Firebase Cloud Messaging's service base class. There is no push service in this
// build, so nothing ever delivers a message or a token to it; it is a plain bound-nowhere Service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
