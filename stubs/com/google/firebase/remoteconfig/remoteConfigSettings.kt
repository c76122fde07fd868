// Stand-in for the Firebase KTX builder function `remoteConfigSettings { ... }`; see FirebaseRemoteConfig.kt.
package com.google.firebase.remoteconfig

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
