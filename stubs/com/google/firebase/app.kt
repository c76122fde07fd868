// Stand-in for the Firebase KTX extension `Firebase.app` (the default FirebaseApp); see FirebaseApp.kt.
package com.google.firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
