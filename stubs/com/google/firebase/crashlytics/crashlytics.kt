// Stand-in for the Firebase KTX extension `Firebase.crashlytics`; see FirebaseCrashlytics.kt.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
