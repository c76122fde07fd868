// Stand-in for Firebase Remote Config's value holder; see FirebaseRemoteConfig.kt. A value without a
// default reads as the static default (false, "", 0).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val raw: String?) {
    fun asString(): String = raw ?: ""
    fun asBoolean(): Boolean = raw != null && raw.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    fun asLong(): Long = raw?.toLongOrNull() ?: 0L
    fun asDouble(): Double = raw?.toDoubleOrNull() ?: 0.0
    fun getSource(): Int = if (raw == null) 0 else 1
}
