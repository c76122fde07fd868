// Stand-in for the Firebase KTX extension `FirebaseAnalytics.setConsent { ... }`; see FirebaseAnalytics.kt.
package com.google.firebase.analytics

fun FirebaseAnalytics.setConsent(block: ConsentBuilder.() -> Unit) {
    setConsent(ConsentBuilder().apply(block).asMap())
}
