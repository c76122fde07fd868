// Stand-in for UMP request parameters; see ConsentInformation.kt.
package com.google.android.ump

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean) {
    /**
     * The real builder also takes consent debug settings.
     */
    class Builder {
        private var underAge = false
        fun setTagForUnderAgeOfConsent(underAge: Boolean): Builder = apply { this.underAge = underAge }
        fun build() = ConsentRequestParameters(underAge)
    }
}
