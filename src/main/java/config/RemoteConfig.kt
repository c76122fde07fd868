package config

import app.session.SessionLifecycleClient

/** Read access to the fetched remote-config values (kept by the app's remote-config manager). */
class RemoteConfig {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        SessionLifecycleClient.fallbackInstance?.getBoolean2(key, defaultValue) ?: defaultValue

    companion object {
        @JvmField
        val INSTANCE = RemoteConfig()
    }
}
