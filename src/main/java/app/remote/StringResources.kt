package app.remote

import app.ads2.AdsManager

/** Whether ads may be shown at all (consent given, not premium), as AdsManager decides. */
class StringResources {
    fun isEnabled(): Boolean = AdsManager.instance.canShowAds()

    companion object {
        private val instance = StringResources()

        @JvmStatic
        fun getInstance(): StringResources = instance
    }
}
