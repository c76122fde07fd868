// Stand-in for the Google Mobile Ads load error; see MobileAds.kt. NO_FILL is what every load in
// this build reports.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    companion object {
        const val ERROR_CODE_NO_FILL = 3

        @JvmStatic
        fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No fill: ads never load in this build")
    }
}
