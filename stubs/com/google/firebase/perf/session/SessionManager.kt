// Stand-in for the performance-monitoring SDK's SessionManager, which the SDK's own generated DI
// (merged into app.di2.SwitchingProvider) hands out. The SDK is not on the class path here; this
// keeps that provider working. It tracks no sessions.
package com.google.firebase.perf.session

class SessionManager private constructor() {
    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
