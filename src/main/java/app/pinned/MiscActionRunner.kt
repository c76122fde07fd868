/*
 * Runs one of nine unrelated actions chosen by kind, each casting target to the type it needs, so
 * a kind paired with the wrong target fails with ClassCastException. Kind 0 opens Wi-Fi settings,
 * 1 reports the activity fully drawn, 2 publishes shortcuts, 3 releases a native ad, 4 sets a
 * MutableBooleanState to false, 5 builds an AppOpenAdManager, 6 logs day-offset events since first
 * launch, and 7 moves the device language to the front of the language list. Any other kind shows
 * the language_select_first toast. The result is Unit, null for kind 1, or the new manager for
 * kind 5.
 */
package app.pinned

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.a0_2
import androidx.lifecycle.h0_2
import ads.NativeAdHolder
import app.analytics2.AnalyticsProvider
import app.appopen.AppOpenAdManager
import app.shortcut.ShortcutHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.domain.model.Language
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.language.LanguageFragment
import compose.ComposeContentView
import config.Constants
import prefs.EditorUtils
import state.MutableBooleanState
import java.time.LocalDate
import storage.StorageDefaults
import com.pridatra.muslimprayer.R

class MiscActionRunner(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = (target as ComposeContentView).context
                try {
                    // startActivity throws when no activity handles the Wi-Fi settings action; the
                    // fallback toast has its own try, so a failure there is also swallowed.
                    context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } catch (e1: Exception) {
                    if (context != null) {
                        try {
                            Toast.makeText(context, context.getText(R.string.wifi_settings_unavailable), 1)
                                .show()
                        } catch (e2: Exception) {
                        }
                    }
                }
                Unit
            }

            1 -> {
                (target as ComponentActivity).reportFullyDrawn()
                null
            }

            2 -> {
                StorageDefaults.VALUE
                ShortcutHelper((target as MainActivity)).publishShortcuts()
                Unit
            }

            3 -> {
                val holder = target as NativeAdHolder
                // isLoaded is cleared before the ad is destroyed, and a null nativeAd is simply
                // skipped.
                holder.isLoaded = false
                (holder.nativeAd as NativeAd?)?.destroy()
                Unit
            }

            4 -> {
                val stateHolder = target as h0_2
                (stateHolder.b as MutableBooleanState).value = false
                Unit
            }

            5 -> {
                val openResumeId = (target as Constants).adIds.openResume
                // A null open_resume id is passed on as an empty string.
                val value = openResumeId ?: ""
                // The manager itself is this branch's return value.
                AppOpenAdManager(arrayOf(kotlin.Pair("open_resume", value)))
            }

            6 -> {
                val app = target as App
                val prefsName = app.prefsName
                val sharedPreferences: SharedPreferences =
                    app.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                // The stored value is the epoch day of the first run, and 0 means none is stored
                // yet.
                val savedDay = sharedPreferences.getInt("ads_application_day", 0);
                val today = LocalDate.now().toEpochDay().toInt()
                // First run: store today, then record and log user_d0 unless the user_d0 key
                // already exists.
                if (savedDay == 0) {
                    val editor: SharedPreferences.Editor = sharedPreferences.edit();
                    editor.putInt("ads_application_day", today);
                    editor.apply();
                    if (!sharedPreferences.contains("user_d0")) {
                        val editor2: SharedPreferences.Editor = sharedPreferences.edit();
                        EditorUtils.put(editor2, kotlin.Pair("user_d0", java.lang.Boolean.TRUE));
                        editor2.apply()
                        AnalyticsProvider.getAnalytics().logEvent("user_d0", null)
                    }
                } else {
                    // Logs "user_dN" once for each day offset since the first recorded day
                    val firstDay = sharedPreferences.getInt("ads_application_day", 0);
                    // Example: a first day of 19000 and a today of 19003 give days = 3, so the
                    // user_d3 event is logged.
                    val days = today - firstDay;
                    val key = a0_2.e(days, "user_d");
                    // Skipped when no first day is stored, when days is zero or negative (the same
                    // day, or a clock set earlier), or when the key for this count is already
                    // stored, so each offset is logged at most once.
                    if (!(firstDay == 0 || days <= 0 || sharedPreferences.contains(key))) {
                        val editor: SharedPreferences.Editor = sharedPreferences.edit();
                        EditorUtils.put(editor, kotlin.Pair(key, true));
                        editor.apply()
                        AnalyticsProvider.getAnalytics().logEvent("user_d${days}", null)
                    }
                }
                Unit
            }

            7 -> {
                LanguageFragment.languageStore
                // Only the language part of the configuration locale is compared, ignoring case.
                val language = (target as Context).resources.configuration.locale.language
                val index = Language.languages.indexOfFirst {
                    it.code.equals(language, ignoreCase = true)
                }
                // Falls back to English when the device language is not listed
                val swapIndex = if (index == -1) Language.languages.indexOfFirst {
                    it.code.equals("en", ignoreCase = true)
                } else index;

                // Swaps the chosen entry with entry 0 of the shared list; for example, a match at
                // index 3 trades places with index 0. Once the match sits at index 0, a later call
                // swaps it with itself and changes nothing.
                val languages = Language.languages;
                val first = languages.get(swapIndex)
                languages.set(swapIndex, languages.get(0))
                languages[0] = first
                Unit
            }

            else -> {
                LanguageFragment.languageStore
                val fragment = target as LanguageFragment
                fragment.showToast(fragment.getString(R.string.language_select_first))
                fragment.trackEvent("src_language_fo_next")
                Unit
            }
        }
    }
}
