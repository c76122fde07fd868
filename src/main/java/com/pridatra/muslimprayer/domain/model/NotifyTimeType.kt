/*
 * Lists the six daily times a notification can be set for, each with an id, a title string and
 * thin and bold icons. `findByIndex` turns a stored number back into a constant and falls back to
 * FAJR for any bad value.
 */
package com.pridatra.muslimprayer.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pridatra.muslimprayer.R

enum class NotifyTimeType(val id: Int, @StringRes val title:Int, @DrawableRes val iconThin: Int, @DrawableRes val iconBold: Int) {
    FAJR(id = 0, title = R.string.text_fajr, iconThin = R.drawable.ic_fajr_thin, iconBold = R.drawable.ic_fajr_bold),
    SUNRISE(id = 1, title = R.string.text_sunrise, iconThin = R.drawable.ic_pray_sunrise_thin, iconBold = R.drawable.ic_pray_sunrise_bold),
    DHUHR(id = 2, title = R.string.text_dhuhr, iconThin = R.drawable.ic_dhuhr_thin, iconBold = R.drawable.ic_dhuhr_bold),
    ASR(id = 3, title = R.string.text_asr, iconThin = R.drawable.ic_asr_thin, iconBold = R.drawable.ic_asr_bold),
    MAGHRIB(id = 4, title = R.string.text_maghrib, iconThin = R.drawable.ic_maghrib_thin, iconBold = R.drawable.ic_maghrib_bold),
    ISHAA(id = 5, title = R.string.text_isha, iconThin = R.drawable.ic_isha_thin, iconBold = R.drawable.ic_isha_bold);

    companion object {
        /**
         * Looks the value up by its ordinal position in `values()`, not by `id`. The two match
         * only while the constants keep their declared order with ids 0 to 5.
         */
        fun findByIndex(index: Int): NotifyTimeType {
            return try {
                values()[index]
            } catch (e: Exception) {
                // Any index outside 0..5, such as 6 or -1, throws an out-of-bounds exception,
                // which is caught here, so the method always returns a constant.
                FAJR
            }
        }
    }
}
