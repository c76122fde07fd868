// Stand-in for Firebase Cloud Messaging's message type; see FirebaseMessagingService.kt.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String> = emptyMap(), val from: String? = null)
