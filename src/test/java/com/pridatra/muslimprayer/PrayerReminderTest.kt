/*
 * Tests prayer reminders under Robolectric: the settings screen writes a NotificationConfig as
 * JSON and updates the TIMES_NOTIFY set, and the shadow AlarmManager shows the trigger time.
 * Firing an alarm's PendingIntent either posts a notification or starts the lock-screen page, and
 * Home pins today's times in a notification. Each test first calls savedPlaceWhereNext, which
 * moves the default time zone and searches longitudes until the wanted prayer is next today, then
 * saves that place. restoreZone puts the zone back after each test. Expected trigger times come
 * from alarmTime: the prayer's time minus the lead minutes, in the default zone.
 */
package com.pridatra.muslimprayer

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import androidx.navigation.fragment.NavHostFragment
import app.home.HomeResultHandler
import app.prayer.PrayerTimesCalculator
import com.google.gson.Gson
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.ui.activity.lockscreen.LockScreenActivity
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import navigation.SelectionMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone

/** Prayer reminders: a prayer's settings, the alarm they schedule and what firing it shows. */
@RunWith(RobolectricTestRunner::class)
class PrayerReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    /**
     * A getter, so each use reads the AlarmManager shadow afresh.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Read when the test instance is created, before savedPlaceWhereNext changes the zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    /**
     * Restores the zone after each test, because savedPlaceWhereNext sets the default zone for the
     * whole JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Asr is off, silent, without vibration; the user turns it on from Home's Asr row, picks azan,
     * vibration and 10 minutes before, and leaves: the alarm stands 10 minutes before Asr.
     */
    @Test
    fun asrSettingsScheduleItsAlarm() {
        val asr = savedPlaceWhereNext(NotifyTimeType.ASR)
        // Only FAJR is in the notify set, and Asr's saved config has 0, false and 0 for sound,
        // vibration and lead minutes.
        prefs.edit().putStringSet("TIMES_NOTIFY", setOf("FAJR"))
            .putString("NOTIFY_ASR", Gson().toJson(NotificationConfig(NotifyTimeType.ASR, 0, false, 0))).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        // Opens Asr's settings the way Home's result handler does.
        HomeResultHandler(host.childFragmentManager.primaryNavigationFragment as HomeFragment, 5).invoke(NotifyTimeType.ASR)
        idle()
        assertEquals(R.id.fmPrayerSettings, host.navController.currentDestination?.id)
        clickNear(activity, activity.getString(R.string.text_notify_enabled))
        clickNear(activity, activity.getString(R.string.text_sound_azan))
        clickNear(activity, activity.getString(R.string.text_vibrate))
        typeMinutes(activity, "10")
        // Leaving the screen is what saves the settings and schedules the alarm checked below.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // After the taps the sound field holds 2, vibration is true and the lead is 10 minutes.
        assertEquals(NotificationConfig(NotifyTimeType.ASR, 2, true, 10),
            Gson().fromJson(prefs.getString("NOTIFY_ASR", ""), NotificationConfig::class.java))
        assertTrue(prefs.getStringSet("TIMES_NOTIFY", null)!!.contains("ASR"))
        assertEquals(alarmTime(asr, 10), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    /** While Asr's reminder is off, its sound and vibration cards take no taps. */
    @Test
    fun offPrayerCardsIgnoreTaps() {
        savedPlaceWhereNext(NotifyTimeType.ASR)
        val off = NotificationConfig(NotifyTimeType.ASR, 0, false, 0)
        prefs.edit().putStringSet("TIMES_NOTIFY", setOf("FAJR")).putString("NOTIFY_ASR", Gson().toJson(off)).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        HomeResultHandler(host.childFragmentManager.primaryNavigationFragment as HomeFragment, 5).invoke(NotifyTimeType.ASR)
        idle()
        // Taps that take effect here would change the saved config, which must stay equal to off.
        clickNear(activity, activity.getString(R.string.text_sound_azan))
        clickNear(activity, activity.getString(R.string.text_vibrate))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(off, Gson().fromJson(prefs.getString("NOTIFY_ASR", ""), NotificationConfig::class.java))
    }

    /**
     * Asr rings with azan and vibration 10 minutes early: a boot schedules it, firing it posts the
     * reminder with that sound and schedules the prayer after; Maghrib is off, so its alarm posts
     * nothing; an app update schedules again.
     */
    @Test
    fun alarmsPostTheReminderAndChainTheNext() {
        val asr = savedPlaceWhereNext(NotifyTimeType.ASR)
        prefs.edit().putStringSet("TIMES_NOTIFY", setOf("ASR"))
            .putString("NOTIFY_ASR", Gson().toJson(NotificationConfig(NotifyTimeType.ASR, 2, true, 10))).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The boot broadcast reaches the app's receiver when the looper runs, and that schedules
        // the next reminder.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(alarmTime(asr, 10), alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        // Sends the alarm's PendingIntent as if it had fired.
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        idle()
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("android.resource://${app.packageName}/${R.raw.azan}", notifications.getNotificationChannel(posted.channelId).sound.toString())
        // Index 1 of the upcoming prayers is the one after Asr, which must be Maghrib.
        val afterAsr = PrayerTimesCalculator.getUpcomingPrayers(prefs.getFloat("LAST_LAT", 0f).toDouble(),
            prefs.getFloat("LAST_LONG", 0f).toDouble())[1]
        assertEquals(NotifyTimeType.MAGHRIB, afterAsr.type)
        // The next alarm is 5 minutes before Maghrib, which has no NOTIFY_MAGHRIB entry saved.
        assertEquals(alarmTime(afterAsr, 5), alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        idle()
        // Maghrib is not in TIMES_NOTIFY, so firing its alarm must leave the notification count at
        // one.
        assertEquals(1, shadowOf(notifications).allNotifications.size)

        // toList copies the list first, since each cancel removes an alarm from the list being
        // read.
        alarms.scheduledAlarms.toList().forEach { app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
        // Removing the key makes the package-replaced path start without it, like the boot path
        // above.
        prefs.edit().remove("LAST_PRAYER_NOTICED_TYPE").commit()
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        idle()
        assertEquals(alarmTime(asr, 10), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    /**
     * With the keyguard locked the Asr alarm opens the prayer page over it, showing Asr and its
     * time; its Qibla button opens the app on Home's Qibla tab.
     */
    @Test
    fun lockedScreenShowsThePrayerPage() {
        val asr = savedPlaceWhereNext(NotifyTimeType.ASR)
        prefs.edit().putStringSet("TIMES_NOTIFY", setOf("ASR")).commit()
        // A locked keyguard makes the fired alarm open the lock-screen page instead of only
        // notifying.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        idle()
        // nextStartedActivity takes the intent the fired alarm started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LockScreenActivity::class.java.name, started.component!!.className)
        // Builds the page from that same intent, so it sees the extras the alarm sent.
        val page = Robolectric.buildActivity(LockScreenActivity::class.java, started).setup().get()
        // Waits up to 50 rounds for Asr's time to appear.
        repeat(50) { if (!ScreenReader.texts(page).contains(asr.timeStr())) { Thread.sleep(20); idle() } }
        val texts = ScreenReader.texts(page)
        assertTrue("$texts", texts.containsAll(listOf(app.getString(R.string.text_asr), asr.timeStr())))
        val clock = Regex("\\d\\d:\\d\\d:\\d\\d")
        // 1.1 seconds of real time, so the hh:mm:ss clock has to show a different value.
        Thread.sleep(1100)
        idle()
        assertTrue("the clock ticks", ScreenReader.texts(page).filter { clock.matches(it) } != texts.filter { clock.matches(it) })

        clickNear(page, app.getString(R.string.lock_open_qibla))
        assertTrue(page.isFinishing)
        // Builds MainActivity from the intent the Qibla button started.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        assertEquals(21, host.navController.currentBackStackEntry!!.arguments!!.getInt("KEY_OPEN_FROM"))
        assertEquals(SelectionMode.QIBLA, (host.childFragmentManager.primaryNavigationFragment as HomeFragment).selectedTab.value)
    }

    /**
     * Home, with notifications allowed, pins today's times with the next prayer (Asr) marked; a tap
     * opens the app.
     */
    @Test
    fun homePinsTodaysTimesWithTheNextMarked() {
        val asr = savedPlaceWhereNext(NotifyTimeType.ASR)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(5) { idle() }
        // The pinned notification is looked up by the id the app posts it under.
        val pinned = shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(130219611)
        // apply inflates the RemoteViews into real views, so their text and colours can be read.
        val big = pinned.bigContentView.apply(activity, FrameLayout(activity))
        fun text(id: Int) = big.findViewById<TextView>(id)!!
        assertEquals(app.getString(R.string.text_asr), text(R.id.pinned_title).text.toString())
        assertEquals(app.getString(R.string.pinned_prayer_time, asr.timeStr()), text(R.id.pinned_time).text.toString())
        val today = PrayerTimesCalculator.calculatePrayers(prefs.getFloat("LAST_LAT", 0f).toDouble(),
            prefs.getFloat("LAST_LONG", 0f).toDouble(), LocalDate.now().dayOfMonth, LocalDate.now().monthValue, LocalDate.now().year)
        // Pairs indices 0, 2, 3, 4 and 5 of today's six prayers with the five name and time views.
        // Index 1 is not among the rows.
        val rows = listOf(0, 2, 3, 4, 5).zip(listOf(R.id.pinned_name_1, R.id.pinned_name_2, R.id.pinned_name_3, R.id.pinned_name_4, R.id.pinned_name_5))
            .zip(listOf(R.id.pinned_time_1, R.id.pinned_time_2, R.id.pinned_time_3, R.id.pinned_time_4, R.id.pinned_time_5))
        for ((row, timeId) in rows) {
            val (index, nameId) = row
            assertEquals(app.getString(today[index].type.title), text(nameId).text.toString())
            assertEquals(today[index].timeStr(), text(timeId).text.toString())
            // Only Asr's row uses the highlight colour; every other row is black.
            val color = if (today[index].type == NotifyTimeType.ASR) app.getColor(R.color.pinned_highlight) else Color.BLACK
            assertEquals(color, text(nameId).currentTextColor)
            assertEquals(color, text(timeId).currentTextColor)
        }
        assertEquals(MainActivity::class.java.name, shadowOf(pinned.contentIntent).savedIntents.last().component!!.className)
    }

    /** Saves a place where [type] is the next prayer, at least 2 minutes away today; returns that prayer. */
    private fun savedPlaceWhereNext(type: NotifyTimeType): Prayer {
        // Latitude stays fixed while longitude steps one degree from −180 to 180 until the
        // conditions hold.
        val lat = 21.42
        for (lon in -180..180) {
            // The times are reckoned in the device's zone, so the zone goes with the place; else a
            // place far from it has its evening prayers wrap past midnight.
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.round(lon / 15.0).toInt())))
            // The first upcoming prayer for this place, reckoned in the zone just set.
            val next = PrayerTimesCalculator.getUpcomingPrayers(lat, lon.toDouble()).first()
            val now = LocalTime.now().toSecondOfDay()
            // The prayer must be the wanted type, fall today, and lie between 2 minutes and 10
            // hours (36,000 s) ahead, capped at 86,399, the last second of the day. For example,
            // at now = 50,000 the window is 50,120..86,000.
            if (next.type == type && next.epochDay == LocalDate.now().toEpochDay() && next.time in now + 120..minOf(now + 36000L, 86399L)) {
                // Saves the returning-user flags and the place found.
                prefs.edit().putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false)
                    .putFloat("LAST_LAT", lat.toFloat()).putFloat("LAST_LONG", lon.toFloat()).commit()
                return next
            }
        }
        throw AssertionError("no place where $type is next")
    }

    /** When the reminder of [prayer] rings, [preTime] minutes before it (seconds dropped). */
    private fun alarmTime(prayer: Prayer, preTime: Int): Long =
        LocalDate.ofEpochDay(prayer.epochDay).atTime((prayer.time / 3600).toInt(), ((prayer.time % 3600) / 60).toInt())
            .minusMinutes(preTime.toLong()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Advances the main looper clock by one second and runs every task due within it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Clicks the control that [text] labels: the one holding it, else the smallest one on its line. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun clickNear(activity: Activity, text: String) {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { all.add(node); node.children.forEach { walk(it) } }
        // Measures and lays out each root first, so the positions read by box are up to date.
        ScreenReader.composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        // The label is the first node whose text equals text exactly.
        val label = all.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?.let { box(it) } ?: throw AssertionError("'$text' not on screen: ${ScreenReader.texts(activity)}")
        // Keeps clickable nodes whose vertical span overlaps the label's, which form its line.
        val line = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .filter { box(it).top < label.bottom && box(it).bottom > label.top }
        // Prefers a clickable that holds the label's centre and reaches at least its right edge,
        // taking the last one in walk order, which is the innermost when they nest. Otherwise it
        // takes the smallest clickable on the line by area; minBy throws if the line has none.
        val control = line.lastOrNull { box(it).contains(label.center) && box(it).right >= label.right }
            ?: line.minBy { box(it).width * box(it).height }
        control.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the minutes-before field (the screen's one text field). */
    private fun typeMinutes(activity: Activity, text: String) {
        val fields = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { if (node.config.getOrNull(SemanticsActions.SetText) != null) fields.add(node); node.children.forEach { walk(it) } }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        // single fails unless exactly one node accepts SetText; the text is set directly, not
        // typed key by key.
        fields.single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Where [node] lies in its root, unclipped (the screen may be shorter than the page). */
    private fun box(node: SemanticsNode) = Rect(node.positionInRoot, node.size.toSize())
}
