package app.privacy

import ads.AdsConsentManager

/** Whether the user's consent lets the app request ads, as the consent manager last learned it. */
class AdPermission(private val granted: Boolean) {
    fun isGranted(): Boolean = granted

    companion object {
        @JvmStatic
        fun current(): AdPermission = AdPermission(AdsConsentManager.INSTANCE.canRequestAdsState.value)
    }
}
