// Stand-in for the Firebase KTX extension `Firebase.remoteConfig`; see FirebaseRemoteConfig.kt.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
