// Stand-in for the performance-monitoring SDK's RemoteConfigManager, which the SDK's own generated
// DI (merged into app.di2.SwitchingProvider) hands out. The SDK is not on the class path here; this
// keeps that provider working. It fetches nothing.
package com.google.firebase.perf.config

class RemoteConfigManager private constructor() {
    companion object {
        private val instance = RemoteConfigManager()

        @JvmStatic
        fun getInstance(): RemoteConfigManager = instance
    }
}
