/*
 * Sets up notification channels and schedules the next prayer reminder through AlarmManager.
 * createChannel and createPinnedChannel register channels with the NotificationManager, and a
 * channel must exist before notifications can be posted on its ID. schedulePrayerReminder reads
 * the stored location, the last noticed prayer type and the per-prayer offsets from
 * PreferenceStore. It turns the chosen prayer's epoch day and seconds-of-day into a Calendar
 * instant and sets a broadcast alarm to ReminderReceiver that carries the prayer type id. The tag
 * field names every log entry written here.
 */
package app.notification3

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.notifications.receiver.ReminderReceiver

import java.time.LocalDate
import java.util.UUID
import java.util.Calendar

import logging.LoggerHolder

import app.support.PreferenceStore

object NotificationHelper {

    /**
     * Simple class name, set on the logger before each log call in this object.
     */
    val tag: String = NotificationHelper::class.java.simpleName

    /**
     * Registers a channel whose ID is channelName and whose importance is always high;
     * highPriority only picks the sound, either the bundled azan resource or the system default
     * notification sound.
     */
    fun createChannel(
        context: Context,
        highPriority: Boolean,
        channelName: String
    ) {
        val channelDescription = context.getString(R.string.prayer_time_next_label)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(
            channelName,
            channelDescription,
            importance
        )
        mChannel.description = UUID.randomUUID().toString()
        // Android reads this as alternating off/on durations in ms: wait 1 s, vibrate 1 s, wait 1
        // s, vibrate 1 s, wait 1 s.
        mChannel.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
        // Must be called before notification manager.createNotificationChannel
        try {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            if (highPriority) {
                mChannel.setSound(
                    Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + R.raw.azan),
                    audioAttributes
                )
            } else {
                val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                mChannel.setSound(sound, audioAttributes)
            }
        } catch (ex: Exception) {
            // If building or setting the sound throws, the channel is still created below, with
            // its default sound.
            ex.printStackTrace()
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }


    /**
     * Registers the fixed-ID, low-importance channel without a badge; its name and description are
     * the same string.
     */
    fun createPinnedChannel(context: App) {
        val name = context.getString(R.string.prayer_time_next_label)
        val descriptionText = context.getString(R.string.prayer_time_next_label)
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(
            "qibla_technify_pinned",
            name,
            importance
        ).apply {
            description = descriptionText
            setShowBadge(false)
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    fun playQuranSound(context: Context) {
        try {
            val alarm = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + R.raw.azan)
            // getRingtone can return null, in which case play() throws; every failure here is
            // logged under tag and printed, never rethrown.
            val r = RingtoneManager.getRingtone(context, alarm)
            r.play()
            r.stop()
        } catch (ex: Exception) {
            val logger = LoggerHolder.logger
            logger.tag(tag)
            logger.log("playQuranSound: ${ex.message}")
            ex.printStackTrace()
        }
    }


    fun schedulePrayerReminder(context: Context, nextPrayers: ArrayList<Prayer>) {

        // No location known yet
        if (PreferenceStore.instance.getLastLatitude() == 0f
            && PreferenceStore.instance.getLastLongitude() == 0f
        ) {
            // Scheduling stops only when both coordinates are exactly 0f; a nonzero value on
            // either one lets it continue.
            return
        }
        // An empty list schedules nothing.
        val nextPrayer = nextPrayers.firstOrNull() ?: return
        val logger = LoggerHolder.logger
        logger.tag(tag)
        logger.log("schedulePrayerReminder: ${PreferenceStore.instance.prefs.getInt("LAST_PRAYER_NOTICED_TYPE", -1)}")
        logger.tag(tag)
        logger.log("schedulePrayerReminder: $nextPrayer")

        // Skip the prayer that was already noticed
        val finalPrayer = if (nextPrayer.type.id == PreferenceStore.instance.prefs.getInt("LAST_PRAYER_NOTICED_TYPE", -1)) {
            // With the default of -1, no type id matches unless an id is itself -1. If the first
            // prayer was already noticed and the list has no second entry, nothing is scheduled.
            nextPrayers.getOrNull(1) ?: return
        } else nextPrayer

        // epochDay counts days from 1970-01-01.
        val date = LocalDate.ofEpochDay(finalPrayer.epochDay)

        val updateReminderIntent = Intent(context, ReminderReceiver::class.java)
        updateReminderIntent.putExtra("KEY_TYPE_PRAYER", finalPrayer.type.id)
        // Request code 13021966 with FLAG_UPDATE_CURRENT makes each call reuse this PendingIntent
        // and overwrite its extra. AlarmManager replaces an alarm set with the same PendingIntent,
        // so only one reminder alarm is pending at a time.
        val pendingIntentUpdateAlarm = PendingIntent.getBroadcast(
            context,
            13021966,
            updateReminderIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Same component, request code and filter as the intent above, and extras are ignored when
        // PendingIntents are matched, so getBroadcast returns the same PendingIntent.
        val playReminderIntent = Intent(context, ReminderReceiver::class.java)
        playReminderIntent.putExtra("KEY_TYPE_PRAYER", finalPrayer.type.id)
        val pendingIntentPlayAlarm = PendingIntent.getBroadcast(
            context,
            13021966,
            playReminderIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // set the alarm for particular time
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, date.year)
        // Calendar months are zero-based and LocalDate months are one-based, so June (6) becomes
        // 5.
        cal.set(Calendar.MONTH, date.monthValue - 1)
        cal.set(Calendar.DAY_OF_MONTH, date.dayOfMonth)

        // time is seconds since midnight: 18930 gives hour 5 and minute 930 / 60 = 15, and the
        // leftover 30 seconds are dropped.
        cal.set(Calendar.HOUR_OF_DAY, (finalPrayer.time / 3600).toInt())
        cal.set(Calendar.MINUTE, ((finalPrayer.time % 3600) / 60).toInt())
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        try {
            // Every type not listed here, ISHA included, uses the Isha setting.
            val preNotificationConfig = when (finalPrayer.type) {
                NotifyTimeType.FAJR -> PreferenceStore.instance.getFajrNotification()
                NotifyTimeType.SUNRISE -> PreferenceStore.instance.getSunriseNotification()
                NotifyTimeType.DHUHR -> PreferenceStore.instance.getDhuhrNotification()
                NotifyTimeType.ASR -> PreferenceStore.instance.getAsrNotification()
                NotifyTimeType.MAGHRIB -> PreferenceStore.instance.getMaghribNotification()
                else -> PreferenceStore.instance.getIshaaNotification()
            }
            // Moves the alarm earlier by preTime minutes, and Calendar carries the change across
            // hours and days, so 00:05 with preTime 10 becomes 23:55 of the previous day. If the
            // config lookup throws, the alarm stays at the prayer time.
            cal.add(Calendar.MINUTE, preNotificationConfig.preTime * -1)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        try {
            val alarmLogger = LoggerHolder.logger
            alarmLogger.tag(tag)
            alarmLogger.log("schedulePrayerReminder set at: ${cal.time}")
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A failure while logging abandons scheduling completely.
            return
        }
        try {
            // Exact alarm-clock scheduling is used only on API 31+ when exact alarms are
            // permitted. Otherwise setAndAllowWhileIdle sets a wake-up alarm whose delivery the
            // system may defer. Exceptions from either call are swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && mAlarmManager.canScheduleExactAlarms()) {
                mAlarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(cal.timeInMillis, pendingIntentUpdateAlarm),
                    pendingIntentUpdateAlarm
                )
            } else {
                mAlarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    cal.timeInMillis,
                    pendingIntentUpdateAlarm
                )
            }
        } catch (_: Exception) {
        }


        try {
            // The same scheduling again with pendingIntentPlayAlarm; because it matches the
            // PendingIntent above, it replaces that alarm rather than adding a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && mAlarmManager.canScheduleExactAlarms()) {
                mAlarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(cal.timeInMillis, pendingIntentPlayAlarm),
                    pendingIntentPlayAlarm
                )
            } else {
                mAlarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    cal.timeInMillis,
                    pendingIntentPlayAlarm
                )
            }
        } catch (_: Exception) {
        }
    }

}
