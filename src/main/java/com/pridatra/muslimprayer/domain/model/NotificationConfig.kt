/*
 * Notification settings for one prayer: FAJR, vibration on and `preTime` 5 by default.
 */
package com.pridatra.muslimprayer.domain.model

data class NotificationConfig(
    val type: NotifyTimeType = NotifyTimeType.FAJR,
    val silendType: Int = 2,
    val isVibrate: Boolean = true,
    val preTime: Int = 5,
)
