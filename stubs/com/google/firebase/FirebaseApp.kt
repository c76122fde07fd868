// Stand-in for the Firebase SDK's FirebaseApp: the default app only carries the application
// context. There is no google-services configuration in this build, so nothing else is set up; the
// default app is created on first use from the running application.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    /** The default app is never deleted here. */
    fun checkNotDeleted() {}

    companion object {
        @Volatile
        private var default: FirebaseApp? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp =
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = default ?: initializeApp(
            ActivityThread.currentApplication() ?: error("Default FirebaseApp is not initialized in this process")
        )
    }
}
