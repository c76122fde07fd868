// Stand-in for the UMP consent form; see ConsentInformation.kt. No form is ever shown in this build.
package com.google.android.ump

class ConsentForm private constructor() {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
