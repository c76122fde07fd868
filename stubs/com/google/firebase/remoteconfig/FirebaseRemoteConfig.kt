// Stand-in for Firebase Remote Config. The real SDK cannot be had or run here (no google-services
// configuration, no server to fetch from): fetchAndActivate always fails, so only the in-app
// defaults given with setDefaultsAsync apply (and, for a key without a default, the usual static
// defaults: false, "", 0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        values.forEach { (key, value) -> defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** There is no remote config server for this build, so the fetch fails at once. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("Remote config fetch failed: no remote config server in this build"))

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(defaults[key])

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getString(key: String): String = getValue(key).asString()

    fun getLong(key: String): Long = getValue(key).asLong()

    fun getDouble(key: String): Double = getValue(key).asDouble()

    fun getAll(): Map<String, FirebaseRemoteConfigValue> =
        defaults.mapValues { FirebaseRemoteConfigValue(it.value) }

    companion object {
        private val shared = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
