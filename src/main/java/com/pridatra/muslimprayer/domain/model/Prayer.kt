/*
 * Holds one prayer time for one day, with its type, its time as a count of seconds, its epoch day
 * and a marked flag.
 */
package com.pridatra.muslimprayer.domain.model

import java.time.LocalDate

data class Prayer(
    val type: NotifyTimeType = NotifyTimeType.FAJR,
    val time: Long = 0L,
    val epochDay: Long = LocalDate.now().toEpochDay(),
    val isMarked: Boolean = false
) {
    /**
     * Turns the seconds count into "h:mm" with the hour left unpadded. For example, 18300 gives h
     * = 5, m = 5 and the result "5:05".
     */
    fun timeStr(): String {
        val h = time / 3600
        val m = time % 3600 / 60
        val si = if (m < 10) "0$m" else m
        return "$h:$si"
    }

    companion object {
        /**
         * Built once, when the companion object first loads, so every default prayer carries the
         * epoch day of that moment, with its time set to 0.
         */
        val defaultPrayers: ArrayList<Prayer> = arrayListOf<Prayer>(
            Prayer(type = NotifyTimeType.FAJR),
            Prayer(type = NotifyTimeType.SUNRISE),
            Prayer(type = NotifyTimeType.DHUHR),
            Prayer(type = NotifyTimeType.ASR),
            Prayer(type = NotifyTimeType.MAGHRIB),
            Prayer(type = NotifyTimeType.ISHAA)
        )
    }
}
