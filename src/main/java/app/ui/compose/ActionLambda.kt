/*
 * Packs many small UI callbacks into one Function0: the integer type picks the branch, and first
 * and second hold the captured values that the branch casts to what it needs. Several branches
 * pass a captured or state-held value to a callback. Three close a boolean state and save a
 * playback setting to both the shared settings and stored preferences. Others log analytics and
 * navigate, stop location or network updates, unlock a translation, or compute a value. Most
 * branches return Unit; type 17 returns an Int, 19 a date string, and any type outside 0 to 19
 * tests whether the list in first contains the Juz's surah.
 */
package app.ui.compose

import android.content.Context
import android.view.View
import app.ads.loaders.AdLoader
import app.ads2.AdStatus
import app.calendar.HijriMonthNames
import app.calendar.hijri.HijriDate
import app.connectivity.NetworkMonitor
import android.net.ConnectivityManager
import quran.setting.translation.QuranEditionViewModel
import app.location.LocationTracker
import app.location.LocationUpdateCallback
import app.model.DuaNameEntity
import app.settings.model.EndOfJuzAction
import app.settings.model.NavigationMode
import app.settings.model.RepeatMode
import app.settings.AppSettings
import app.support.PreferenceStore
import app.ui.effects.EffectState
import app.ui.helpers.UiHelpers
import com.applovin.impl.P1_2
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.quran.Juz
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.pridatra.muslimprayer.ui.screen.tarawih_prayer.TarawihPrayerFragment
import java.time.LocalDate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableLongState
import timber.log.Timber

/** Runs one of several UI actions, selected by [type], on the captured [first] and [second] values. */
class ActionLambda(@JvmField val type: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {
    /** An action on [first] alone. */
    constructor(first: Any?, type: Int) : this(type, first, null)

    /**
     * Generic casts are unchecked at runtime, so a function or state with the wrong type argument
     * passes the cast and fails only when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.type) {
            // The boolean state is cleared before the callback runs, so the callback already sees
            // it as false.
            0 -> {
                (this.second as MutableState<Boolean>).value = false
                (this.first as Function0<Any?>).invoke()
                Unit
            }
            1 -> {
                (this.first as Function1<NotifyTimeType, Any?>).invoke(this.second as NotifyTimeType)
                Unit
            }
            2 -> {
                // Passes the negation of the current flag, e.g. true gives callback(false); a null
                // state value makes the Boolean cast throw.
                val booleanValue = (this.first as EffectState).state.value as Boolean
                val function = this.second as Function1<Boolean, Any?>
                if (booleanValue) {
                    function.invoke(false)
                } else {
                    function.invoke(true)
                }
                Unit
            }
            3 -> {
                (this.second as MutableState<Boolean>).value = false
                val action = this.first as EndOfJuzAction
                val code = action.value
                // Falls back to EndOfJuz when no entry has the stored code.
                val resolved = EndOfJuzAction.values().firstOrNull { it.value == code } ?: EndOfJuzAction.EndOfJuz
                AppSettings.endOfJuzAction.value = resolved
                // The raw code goes under PLAY_ORDER; the safe calls on edit() mean a null editor
                // skips the write without error.
                PreferenceStore.instance.prefs.edit()?.putInt("PLAY_ORDER", code)?.apply()
                Unit
            }
            4 -> {
                (this.second as MutableState<Boolean>).value = false
                val repeatMode = this.first as RepeatMode
                val code = repeatMode.value
                // Same steps as type 3, but falling back to RepeatSurah and saving under REPEAT.
                val resolved = RepeatMode.values().firstOrNull { it.value == code } ?: RepeatMode.RepeatSurah
                AppSettings.repeatMode.value = resolved
                PreferenceStore.instance.prefs.edit()?.putInt("REPEAT", code)?.apply()
                Unit
            }
            5 -> {
                (this.second as MutableState<Boolean>).value = false
                val navigationMode = this.first as NavigationMode
                val code = navigationMode.value
                // Same steps again, falling back to PrevNextAyah and saving under PREV_NEXT.
                val resolved = NavigationMode.values().firstOrNull { it.value == code } ?: NavigationMode.PrevNextAyah
                AppSettings.navigationMode.value = resolved
                PreferenceStore.instance.prefs.edit()?.putInt("PREV_NEXT", code)?.apply()
                Unit
            }
            6 -> {
                // The state is read when invoke runs, not when the lambda is built, so the
                // callback gets its latest value.
                val chip = (this.second as MutableState<*>).value
                (this.first as Function1<Any?, Any?>).invoke(chip)
                Unit
            }
            7 -> {
                val tarawihPrayerFragment = this.first as TarawihPrayerFragment
                // The event name is the screen name plus "_finish", and the state is cleared only
                // after the back navigation is requested.
                tarawihPrayerFragment.trackEvent(tarawihPrayerFragment.screenName + "_finish")
                tarawihPrayerFragment.popBackStackSafely()
                (this.second as MutableState<Boolean>).value = false
                Unit
            }
            8 -> {
                // A Timber tag applies only to the next log call, so it must come right before the
                // debug line.
                Timber.tag("LocationManager")
                Timber.d("Stopping location updates")
                (this.first as LocationTracker).locationClient.removeLocationUpdates(this.second as LocationUpdateCallback)
                Unit
            }
            9 -> {
                // Nothing is scheduled unless the ad loader's state is SUCCESS.
                if ((this.first as AdLoader).state.value == AdStatus.SUCCESS) {
                    val rootView = (this.second as View).rootView
                    // The root view gets a runnable built from itself and the numbers 500 and 3,
                    // posted to run 500 ms later.
                    rootView.postDelayed(P1_2(rootView, 500L, 3), 500L)
                }
                Unit
            }
            10 -> {
                // The long is read when invoke runs and is boxed before it reaches the untyped
                // callback.
                val value = (this.second as MutableLongState).longValue
                (this.first as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            11 -> {
                val value = (this.second as androidx.lifecycle.h0_2).b()
                (this.first as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            12 -> {
                (this.first as Function1<Any?, Any?>).invoke(this.second)
                Unit
            }
            13 -> {
                (this.first as NetworkMonitor).connectivityManager.unregisterNetworkCallback(this.second as ConnectivityManager.NetworkCallback)
                Unit
            }
            14 -> {
                (this.first as Function1<DuaNameEntity, Any?>).invoke(this.second as DuaNameEntity)
                Unit
            }
            15 -> {
                val ordinal = (this.first as DiscoverType).ordinal
                val homeFragment = this.second as HomeFragment
                // The branch depends on the enum's ordinal, so reordering DiscoverType changes
                // which screen each entry opens. Ordinals 0 to 3 each log an event and then
                // navigate; any other ordinal throws NoWhenBranchMatchedException.
                when (ordinal) {
                    0 -> {
                        homeFragment.trackEvent("tab_home_azkaz_click")
                        homeFragment.navigateTo(R.id.azkarFragment, null)
                    }
                    1 -> {
                        homeFragment.trackEvent("tab_home_tasbih_click")
                        homeFragment.navigateTo(R.id.tasbihFragment, null)
                    }
                    2 -> {
                        homeFragment.trackEvent("tab_home_calendar_click")
                        homeFragment.navigateTo(R.id.testThemeFragment, null)
                    }
                    3 -> {
                        homeFragment.trackEvent("tab_home_tarawih_click")
                        homeFragment.navigateTo(R.id.tarawihPrayerFragment, null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            16 -> {
                val viewModel = this.first as QuranEditionViewModel
                // The id is added to the in-memory collection first, so the copy saved below
                // includes it.
                viewModel.unlockedTranslations.add(this.second as String)
                val preferenceStore = viewModel.preferenceStore()
                // A HashSet copy is stored, so later changes to unlockedTranslations do not change
                // the set handed to preferences.
                val set = HashSet(viewModel.unlockedTranslations)
                preferenceStore.prefs.edit()?.putStringSet("unlockedTranslation", set)?.apply()
                Unit
            }
            // Returns first minus second, e.g. states holding 12 and 5 give 7; any Number works,
            // and fractions are cut off by toInt.
            17 -> ((this.first as State<*>).value as Number).toInt() - ((this.second as State<*>).value as Number).toInt()
            18 -> {
                (this.first as Function1<DiscoverType, Any?>).invoke(this.second as DiscoverType)
                Unit
            }
            19 -> {
                val hijriDate = HijriDate()
                val state = this.second as MutableState<*>
                // The Gregorian parts come from the LocalDate held in the state when invoke runs;
                // updateHijri runs before day, month and year are read.
                hijriDate.setGregorian(
                    (state.value as LocalDate).year,
                    (state.value as LocalDate).monthValue,
                    (state.value as LocalDate).dayOfMonth
                )
                hijriDate.updateHijri()
                // For day 5 and year 1445 the text is "5 " + month name + ", 1445", with each
                // number passed through toArabicDigits.
                val dayText = "${hijriDate.day} "
                val context = this.first as Context
                val localizedDay = UiHelpers.toArabicDigits(context, dayText)
                val monthName = HijriMonthNames.getName(context, hijriDate.month)
                val localizedYear = UiHelpers.toArabicDigits(context, "" + hijriDate.year)
                // If the year conversion returns null, the result ends with ", " and no year.
                localizedDay + monthName + ", " + (localizedYear ?: "")
            }
            else -> (this.first as List<*>).contains((this.second as Juz).surah)
        }
    }
}
