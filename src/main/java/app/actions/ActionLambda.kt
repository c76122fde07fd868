/*
 * Runs many unrelated small actions behind one function object. The constructor stores a target
 * and an index, and each invoke() casts the target to the type its index branch expects, then runs
 * that branch. The result can be a count, a Boolean, a filtered list, a date string or Unit. A
 * target of the wrong type throws ClassCastException at the cast. Indices without a branch of
 * their own, such as 19 to 26, treat the target as a LanguageAltFragment.
 */
package app.actions

import android.os.Bundle
import android.view.View

import com.google.android.gms.maps.model.LatLng
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.ui.screen.language.LanguageAltFragment
import com.pridatra.muslimprayer.ui.screen.notification.NotificationSettingFragment
import com.pridatra.muslimprayer.ui.screen.onboard.OnBoardingFragment
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFontSizeFragment
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationDisplayFragment
import com.pridatra.muslimprayer.ui.screen.subscription.description.SubscriptionDescriptionFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.ads2.AdStatus
import app.analytics2.AnalyticsProvider
import azkar.viewmodel.AzkarViewModel
import app.pinned.BaseFragment
import app.calendar.hijri.CalendarEvent
import app.calendar.hijri.HijriDate
import app.support.DateUtils
import app.logging.LoggerHolder
import app.home.PrayerViewModel
import app.map.LocationMarker
import app.notification3.NotificationHelper
import app.prayer.PrayerTimesCalculator
import kotlinx.coroutines.Job
import app.ui.effects.EffectState
import app.util.AppUtils

/**
 * Runs one of several small actions on [target], selected by [index].
 */
class ActionLambda(val target: Any?, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when(index) {
        0 -> {
            // Index 0 logs the target string as an event name with no parameters; the tag is set
            // before the log call so the line appears under that tag.
            AnalyticsProvider.getAnalytics().logEvent(target as String, null)
            LoggerHolder.logger.setTag("FirebaseAnalyticsUtil")
            LoggerHolder.logger.log("logEvent: $target")
        }
        1 -> {
            AnalyticsProvider.getAnalytics().logEvent("technify_ad_impression", target as Bundle)
            LoggerHolder.logger.setTag("FirebaseAnalyticsUtil")
            LoggerHolder.logger.log("technify_ad_impression: bundle $target")
        }
        2 -> (target as NotificationSettingFragment).popBackStackSafely()
        3 -> LocationMarker(target as LatLng)
        // Resets the stored onboarding flag, then navigates to promoSubFragment; the safe calls
        // skip the write when edit() returns null, but navigation still runs.
        4 -> {
            (target as OnBoardingFragment).prefUtils.prefs.edit()?.putBoolean("is_onboard_shown", false)?.apply()
            (target as OnBoardingFragment).navigateTo(R.id.promoSubFragment, null)
        }
        5 -> {
            val tag = NotificationHelper.tag
            // Reminders are scheduled from upcoming prayers computed for the last saved latitude
            // and longitude, each converted to Double first.
            NotificationHelper.schedulePrayerReminder((target as BaseFragment).requireContext(), PrayerTimesCalculator.getUpcomingPrayers((target as BaseFragment).prefUtils.getLastLatitude().toDouble(), (target as BaseFragment).prefUtils.getLastLongitude().toDouble()))
        }
        6 -> {
            // Yields true only for LOADING, SUCCESS and IMPRESSED; any other status gives false.
            val status = target as AdStatus
            (status == AdStatus.LOADING || status == AdStatus.SUCCESS || status == AdStatus.IMPRESSED)
        }
        7 -> (target as QuranSettingFontSizeFragment).popBackStackSafely()
        8 -> (target as QuranSettingTranslationDisplayFragment).popBackStackSafely()
        9 -> (target as SurahPager).ayahsArabic.size
        10 -> (target as List<*>).size
        11 -> (target as SubscriptionDescriptionFragment).popBackStackSafely()
        12 -> (target as Job).cancel(null)
        13 -> (target as EffectState).state.value = false
        14 -> {
            val view = target as View
            view.requestLayout()
            view.rootView.requestLayout()
        }
        15 -> run {
            val m = target as AzkarViewModel
            val z = m.searchQuery.value as String
            val azkarItems = m.azkarItems
            // An empty query returns the full list unchanged; otherwise an item is kept only when
            // its name is non-null and contains the query with case respected, so the query
            // "Morning" keeps "Morning Dua" but drops "morning dua".
            val azkarItems3 = if (z.length == 0) azkarItems else azkarItems.filter({
                val name = it.duaNameEntity.duaName
                name != null && name.contains(m.searchQuery.value as String, false)
            })
            azkarItems3

        }
        16 -> run {
            // The event's Hijri date is "day-month-year": parts[2] is the year and parts[0] the day.
            // The result is that day's Gregorian date.
            val parts = (target as CalendarEvent).hejriDate.split("-")
            try {
                val hijri = HijriDate()
                // setHijri takes year, month and day, so "10-1-1446" becomes setHijri(1446, 1,
                // 10). The Gregorian parts are not zero-padded, and SimpleDateFormat still reads
                // single-digit day and month. A failed parse makes the branch return null, and any
                // other failure, such as a missing part or non-numeric text, returns an empty
                // string.
                hijri.setHijri(parts[2].toInt(), parts[1].toInt(), parts[0].toInt())
                hijri.updateGregorian()
                val dateStr = "${hijri.day}/${hijri.month}/${hijri.year}"
                var date: Date? = null
                try {
                    date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(dateStr)
                } catch (e: Exception) {
                }
                if (date != null) DateUtils.formatDate("dd MMM yyyy", date) else null
            } catch (e: Exception) {
                ""
            }
        }
        // Picks the compass whose id equals the selected tab and falls back to the first entry; an
        // empty list makes first() throw.
        17 -> Compass.listCompass.let { list -> list.find({ it.id == (target as PrayerViewModel).selectedTab.intValue }) ?: list.first() }
        18 -> (target as BaseFragment).navigateTo(R.id.recentlySearchFragment, null)
        // Indices 27 and 28 both run the target itself as a lambda and return its result.
        27, 28 -> (target as () -> Any?).invoke()
        else -> (target as LanguageAltFragment).run {
            // The chosen language is saved before the locale is applied to the context, and then
            // the onboarding screen opens.
            trackEvent("src_language_fo_next")
            prefUtils.setCurrentLanguage(languageCode.value as String)
            with(AppUtils) { requireContext().applyLocale(languageCode.value as String) }
            navigateTo(R.id.onboardingFragment, null)
        }
    }
}
