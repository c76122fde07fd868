/*
 * Handles a fired prayer alarm. It reads the prayer type from the intent, records it, schedules
 * the next alarm, and then presents the reminder. If the screen is off or locked it launches the
 * lock screen and then also posts a notification. If overlays are permitted and allowFloating is
 * set, it shows a floating view built from today's prayer times and returns. Otherwise it posts a
 * custom notification whose sound follows the config's silendType. prefUtils is lateinit and not
 * assigned here, so it must be set before onReceive reads it.
 */
package com.pridatra.muslimprayer.notifications.receiver

import analytics.logNotifyReceived
import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.widget.RemoteViews
import base.BaseReceiver
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import app.fenvovo.FenvoVoView.addAndShowView
import intents.PendingIntentBuilder
import lockscreen.launchLockScreen
import logging.LoggerHolder
import notification.NotificationDisplay
import app.notification3.NotificationHelper.createChannel
import app.notification3.NotificationHelper.playQuranSound
import app.notification3.NotificationHelper.schedulePrayerReminder
import app.notification3.NotificationHelper.tag
import app.prayer.PrayerTimesCalculator.Companion.calculatePrayers
import app.prayer.PrayerTimesCalculator.Companion.getTimezoneOffsetHours
import app.prayer.PrayerTimesCalculator.Companion.getUpcomingPrayers
import app.support.PreferenceStore
import java.time.LocalDate
import java.util.UUID
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import util.bundleOfPairs

class ReminderReceiver : BaseReceiver() {
    lateinit var prefUtils: PreferenceStore

    /**
     * Exceptions are printed and swallowed so that a failed reschedule does not stop the current
     * reminder from being shown.
     */
    fun scheduleNextAlarm(context: Context) {
        try {
            val notificationTag = tag
            schedulePrayerReminder(
                context, getUpcomingPrayers(
                    prefUtils.getLastLatitude().toDouble(), prefUtils.getLastLongitude().toDouble()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        LoggerHolder.logger.setTag("ReminderReceiver")
        LoggerHolder.logger.log("onReceive: ")
        try {
            // A missing KEY_TYPE_PRAYER extra falls back to index 0.
            val type = NotifyTimeType.Companion.findByIndex(
                intent.getIntExtra(
                    "KEY_TYPE_PRAYER", 0
                )
            )
            // The type is stored before the enabled check, so disabled prayers are recorded too.
            // The safe calls make the write a no-op if edit() returns null.
            prefUtils.prefs.edit()?.putInt("LAST_PRAYER_NOTICED_TYPE", type.id)?.apply()

            // A disabled prayer still schedules the next alarm, so the chain of reminders
            // continues.
            if (!prefUtils.getNotifyTimes().contains(type)) {
                LoggerHolder.logger.setTag("ReminderReceiver")
                LoggerHolder.logger.log("onReceive: skip this")
                scheduleNextAlarm(context = context)
                return
            }

            // The else branch covers ISHAA and any other type.
            val config = when (type) {
                NotifyTimeType.FAJR -> prefUtils.getFajrNotification()
                NotifyTimeType.SUNRISE -> prefUtils.getSunriseNotification()
                NotifyTimeType.DHUHR -> prefUtils.getDhuhrNotification()
                NotifyTimeType.ASR -> prefUtils.getAsrNotification()
                NotifyTimeType.MAGHRIB -> prefUtils.getMaghribNotification()
                else -> prefUtils.getIshaaNotification()
            }
            // The next alarm is scheduled before any display step, so a display failure cannot
            // break the alarm chain.
            scheduleNextAlarm(context)

            try {
                val powerManager = context.getSystemService(PowerManager::class.java)
                val keyguardManager = context.getSystemService(KeyguardManager::class.java)

                LoggerHolder.logger.setTag("ReminderReceiver")
                LoggerHolder.logger.log("onReceive: powerManager -> $powerManager")
                LoggerHolder.logger.setTag("ReminderReceiver")
                LoggerHolder.logger.log("onReceive: keyguardManager -> $keyguardManager")
                // If the screen is off or locked -> show the lock screen, otherwise try the floating view
                if (!powerManager!!.isInteractive || keyguardManager!!.isKeyguardLocked) {
                    LoggerHolder.logger.setTag("ReminderReceiver")
                    LoggerHolder.logger.log("onReceive: show lockscreen")
                    logNotifyReceived(config.type, NotificationDisplay.Fullscreen)
                    // The lock screen receives a blank Intent rather than the alarm intent. There
                    // is no return here, so a notification is posted afterwards as well.
                    launchLockScreen(context, Intent())
                } else {
                    if (Settings.canDrawOverlays(context)) {
                        // This flag is read from PreferenceStore.instance, not from prefUtils.
                        if (PreferenceStore.instance.prefs.getBoolean(
                                "allowFloating", false
                            )
                        ) {

                            LoggerHolder.logger.setTag("ReminderReceiver")
                            LoggerHolder.logger.log("onReceive: show floating")

                            val today = LocalDate.now()

                            getTimezoneOffsetHours()
                            // Today's times are recomputed from LocalDate.now(), in the device's
                            // default zone, so that the entry for this alarm's type can be found.
                            val prayers = calculatePrayers(
                                latitude = prefUtils.getLastLatitude().toDouble(),
                                longitude = prefUtils.getLastLongitude().toDouble(),
                                day = today.dayOfMonth,
                                month = today.monthValue,
                                year = today.year
                            )
                            // find takes the first entry of this type. If none matches, no
                            // floating view appears, but the return below still skips the
                            // notification.
                            val prayer = prayers.find { it.type == type }
                            if (prayer != null) {
                                LoggerHolder.logger.setTag("ReminderReceiver")
                                LoggerHolder.logger.log("onReceive: show floating $prayer")
                                // The last argument is true only when silendType is 2.
                                addAndShowView(
                                    context,
                                    prayer,
                                    config.isVibrate,
                                    config.silendType == 2
                                )
                                logNotifyReceived(
                                    config.type,
                                    NotificationDisplay.Floating
                                )
                            }
                            // Returns whenever floating is allowed, whether or not a view was
                            // actually added.
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in the display block falls through to posting the regular
                // notification.
                LoggerHolder.logger.setTag("ReminderReceiver")
                LoggerHolder.logger.log("onReceive: show fail lockscreen: ${e.message}")

                e.printStackTrace()
            }


            // The tap intent starts in a new, cleared task and carries KEY_OPEN_FROM = 5.
            val pendingIntentBuilder = PendingIntentBuilder(context)
            pendingIntentBuilder.newTask()
            pendingIntentBuilder.clear()
            PendingIntentBuilder.apply(pendingIntentBuilder)
            pendingIntentBuilder.putExtras(
                bundleOfPairs(
                    "KEY_OPEN_FROM" to 5
                )
            )
            val pendingIntent = pendingIntentBuilder.build()

            val notifyLayout = RemoteViews(context.packageName, R.layout.notification_custom_reminder)
            notifyLayout.setOnClickPendingIntent(R.id.llContentContainer, pendingIntent)

            // With a preTime of 10, for example, the title is formatted from the prayer's title
            // string and 10. A preTime of 0 or less uses the plain title.
            if (config.preTime > 0) {
                notifyLayout.setTextViewText(
                    R.id.tvNotifyTitle, context.getString(
                        R.string.notify_title_with_pre_time_x_prayer, context.getString(type.title),
                        config.preTime
                    )
                )
            } else {
                notifyLayout.setTextViewText(
                    R.id.tvNotifyTitle, context.getString(
                        R.string.notify_title_x_prayer,
                        context.getString(type.title)
                    )
                )
            }

            // A fresh random channel id is used for each reminder, so the sound setting passed to
            // createChannel applies to this notification. Each call creates a new channel.
            val channelId = UUID.randomUUID().toString()
            val notificationTag = tag
            createChannel(context, config.silendType == 2, channelId)
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContent(notifyLayout)
            builder.setCustomContentView(notifyLayout)
            // High priority and the alarm category together request heads-up display.
            builder.setPriority(Notification.PRIORITY_HIGH)

            builder.setCategory(Notification.CATEGORY_ALARM)
            builder.setContentIntent(pendingIntent)
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_notification_logo_v2)
            builder.setColorized(true)

            try {
                if (config.isVibrate) {
                    // The first value is the delay before vibrating, and the values then alternate
                    // between on and off, each 1000 ms.
                    builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                }
                // silendType 2 plays the bundled azan resource, 1 plays the default notification
                // sound, and 0 is muted by setSilent below. Any other value sets no sound and is
                // not muted.
                if (config.silendType == 2) {
                    builder.setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.azan_kaban_full}"))
                } else if (config.silendType == 1) {
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                }
            } catch (e: Exception) {
                LoggerHolder.logger.setTag("ReminderReceiver")
                LoggerHolder.logger.log("onReceive: ${e.message}")
                e.printStackTrace()
            }
            builder.setSilent(config.silendType == 0)
            builder.setColor(Color.BLACK)

            val notification = builder.build()
            val notificationTag_ = tag


            val notificationManager = NotificationManagerCompat.from(context)
            // Without the POST_NOTIFICATIONS grant, nothing is posted, but the analytics event
            // below is still logged.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A fixed id means each new reminder replaces any earlier one that is still shown.
                notificationManager.notify(13021966, notification)
            }

            logNotifyReceived(
                config.type,
                NotificationDisplay.Notification
            )

            // For silendType 2, playQuranSound is also called in addition to the channel sound.
            if (config.silendType == 2) {
                playQuranSound(context)
            }
            LoggerHolder.logger.setTag("ReminderReceiver")
            LoggerHolder.logger.log("onReceive: config.silendType ${config.silendType}")
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.logger.setTag("ReminderReceiver")
            LoggerHolder.logger.log("onReceive: error: ${e.message}")
        }
    }
}
