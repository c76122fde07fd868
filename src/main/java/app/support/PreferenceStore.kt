/*
 * Wraps the app's private SharedPreferences file with typed getters and setters for settings,
 * tasbih counts, read azkar, prayer notification choices, the Quran reading position and the last
 * location. Structured values are read as strings and passed with their class to m().b. A null
 * result or any exception there gives a default object, so a missing or unreadable entry falls
 * back to a default instead of reaching the caller. Building the object publishes it in the
 * companion's instance, and that must happen before any code reads instance. Every write goes
 * through apply, which queues the change instead of committing it synchronously.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.m
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.quran.Edition
import com.pridatra.muslimprayer.domain.model.quran.SurahLastRead
import timber.log.Timber

class PreferenceStore(app: App) {
    /**
     * The file name is the package name plus "_preferences", and MODE_PRIVATE keeps the file to
     * this app.
     */
    val prefs: SharedPreferences = app.getSharedPreferences(
        app.packageName + "_preferences",
        Context.MODE_PRIVATE
    )

    init {
        // Reading instance before any PreferenceStore is built throws
        // UninitializedPropertyAccessException, and each later construction replaces the stored
        // object.
        instance = this
    }

    companion object {
        lateinit var instance: PreferenceStore
    }

    fun setOpenToUninstall(value: Boolean) =
        prefs.edit()?.putBoolean("openToUninstall", value)?.apply()

    fun setOpenHomeType(value: Int) = prefs.edit()?.putInt("openHomeType", value)?.apply()

    fun setTasbihCount(value: Int) =
        prefs.edit()?.putInt("TASBIH_COUNT", value)?.apply()

    fun setTasbihCountRound(value: Int) =
        prefs.edit()?.putInt("TASBIH_COUNT_ROUND", value)?.apply()

    /**
     * Returns the enabled prayer types in NotifyTimeType.entries order, not in the order the set
     * holds them. Stored names that match no entry are dropped.
     */
    fun getNotifyTimes(): ArrayList<NotifyTimeType> {
        prefs.apply {
            var list: Iterable<String>? = null

            // The contains check separates a key that was never written from a saved empty set. An
            // empty selection therefore stays empty and is not reset to the defaults.
            if (contains("TIMES_NOTIFY")) {
                Timber.tag("PrefUtils")
                Timber.d("contains")
                list = getStringSet("TIMES_NOTIFY", hashSetOf<String>())
                if (list == null) {
                    list = hashSetOf<String>()
                }
            } else {
                Timber.tag("PrefUtils")
                // The defaults are the five prayers FAJR, DHUHR, ASR, MAGHRIB and ISHAA, so
                // SUNRISE starts out disabled. They are saved immediately, so this branch runs
                // only once.
                Timber.d("contains 2")
                // First use: store the default prayer times
                hashSetOf<NotifyTimeType>(
                    NotifyTimeType.FAJR,
                    NotifyTimeType.DHUHR,
                    NotifyTimeType.ASR,
                    NotifyTimeType.MAGHRIB,
                    NotifyTimeType.ISHAA
                ).let {
                    val names = hashSetOf<String>().apply {
                        it.forEach {
                            add(it.name)
                        }
                    }
                    list = names
                    edit()?.putStringSet("TIMES_NOTIFY", names)?.apply()
                }
            }

            Timber.tag("PrefUtils")
            Timber.d("contains 3 - " + list)
            return ArrayList<NotifyTimeType>().apply {
                NotifyTimeType.entries.forEach { t ->
                    if (list?.contains(t.name) == true) {
                        add(t)
                    }
                }
            }
        }
    }

    /**
     * Only the names are stored, so duplicates collapse and order is lost, and getNotifyTimes
     * rebuilds the list in enum order.
     */
    fun setNotifyTimes(value: List<NotifyTimeType>) {
        prefs.edit()?.putStringSet("TIMES_NOTIFY", hashSetOf<String>().apply {
            value.forEach {
                add(it.name)
            }
        })?.apply()
    }

    /**
     * Gives an empty set when CHAP_READ has never been written.
     */
    fun getReadChapters() = prefs.getStringSet("CHAP_READ", hashSetOf()) ?: hashSetOf<String>()

    fun setReadChapters(value: MutableSet<String>) =
        prefs.edit()?.putStringSet("CHAP_READ", value)?.apply()

    fun setRecentAzkar(value: String) = prefs.edit()?.putString("RECENT_AZKAR", value)?.apply()
    fun setRecentAzkarId(value: Float) = prefs.edit()?.putFloat("RECENT_AZKAR_ID", value)?.apply()

    /** The property forms the azkar code uses of the read set and the recent azkar. */
    var readChapters: MutableSet<String>
        /**
         * The JvmName annotations are needed because the default accessor names would clash on the
         * JVM with the explicit getReadChapters, setReadChapters and setRecentAzkar functions of
         * the same signature.
         */
        @JvmName("readChaptersValue") get() = getReadChapters()
        @JvmName("readChaptersValueSet") set(value) { setReadChapters(value) }
    var recentAzkar: String
        @JvmName("recentAzkarValue") get() = prefs.getString("RECENT_AZKAR", "") ?: ""
        @JvmName("recentAzkarValueSet") set(value) { setRecentAzkar(value) }
    var recentAzkarId: Float
        /**
         * -1f stands for a recent azkar id that has not been saved.
         */
        @JvmName("recentAzkarIdValue") get() = prefs.getFloat("RECENT_AZKAR_ID", -1f)
        @JvmName("recentAzkarIdValueSet") set(value) { setRecentAzkarId(value) }

    /**
     * Gives an empty string when no language has been chosen.
     */
    fun getCurrentLanguage(): String = prefs.getString("key_current_language", "") ?: ""
    fun setCurrentLanguage(value: String) =
        prefs.edit()?.putString("key_current_language", value)?.apply()

    fun setFirstShowRatingHome(value: Boolean) =
        prefs.edit()?.putBoolean("firstShowRatingHome", value)?.apply()

    /**
     * The fallback depends on the current language. "vi" gets the vie-hassanabdulkari edition and
     * any other value gets en.asad, whether the stored string gives null or the call throws. The
     * inner try returns en.asad if reading the language fails too.
     */
    fun getReciterTranslation(): Edition {
        try {
            return m().b(
                Edition::class.java,
                prefs.getString("RECITER_TRANSLATION", "") ?: ""
            ) ?: if (getCurrentLanguage() == "vi") Edition(
                "vie-hassanabdulkari",
                "en",
                "Asad",
                "Muhammad Asad",
                true
            ) else {
                Edition("en.asad", "en", "Asad", "Muhammad Asad", true)
            }

        } catch (e: Exception) {
            return try {
                return if (getCurrentLanguage() == "vi") Edition(
                    "vie-hassanabdulkari",
                    "en",
                    "Asad",
                    "Muhammad Asad",
                    true
                ) else Edition("en.asad", "en", "Asad", "Muhammad Asad", true)
            } catch (e: Exception) {
                return Edition("en.asad", "en", "Asad", "Muhammad Asad", true)
            }
        }
    }

    /**
     * Each of the SurahLastRead getters returns an empty SurahLastRead() when its key is missing,
     * gives null or throws.
     */
    fun getLastAudio(): SurahLastRead = try {
        m().b(
            SurahLastRead::class.java,
            prefs.getString("LAST_AUDIO", "") ?: ""
        ) ?: SurahLastRead()
    } catch (e: Exception) {
        SurahLastRead()
    }

    fun getLastQuranSurah(): SurahLastRead = try {
        m().b(
            SurahLastRead::class.java,
            prefs.getString("LAST_QURAN_SURAH", "") ?: ""
        ) ?: SurahLastRead()
    } catch (e: Exception) {
        SurahLastRead()
    }

    fun setLastQuranSurah(value: SurahLastRead) {
        var json = ""
        try {
            // The surah is cleared and the time is set to now before storing. If encoding
            // throws, an empty string replaces the previous entry.
            json = m().e(value.copy(surah = null, lastRead = System.currentTimeMillis()))
        } catch (e: Exception) {
        }
        // The entry is written even when json is still empty.
        prefs.edit()?.putString("LAST_QURAN_SURAH", json)?.apply()
    }

    /**
     * Each prayer getter reads its own NOTIFY_ key and defaults to a NotificationConfig built with
     * only that prayer's type.
     */
    fun getFajrNotification(): NotificationConfig = try {
        m().b(
            NotificationConfig::class.java,
            prefs.getString("NOTIFY_FAJR", "") ?: ""
        ) ?: NotificationConfig(NotifyTimeType.FAJR)
    } catch (e: Exception) {
        NotificationConfig(NotifyTimeType.FAJR)
    }

    fun getSunriseNotification(): NotificationConfig = try {
        m().b(
            NotificationConfig::class.java,
            prefs.getString("NOTIFY_SUNRISE", "") ?: ""
        ) ?: NotificationConfig(NotifyTimeType.SUNRISE)
    } catch (e: Exception) {
        NotificationConfig(NotifyTimeType.SUNRISE)
    }

    fun getDhuhrNotification(): NotificationConfig = try {
        m().b(
            NotificationConfig::class.java,
            prefs.getString("NOTIFY_DHUHR", "") ?: ""
        ) ?: NotificationConfig(NotifyTimeType.DHUHR)
    } catch (e: Exception) {
        NotificationConfig(NotifyTimeType.DHUHR)
    }

    fun getAsrNotification(): NotificationConfig = try {
        m().b(
            NotificationConfig::class.java,
            prefs.getString("NOTIFY_ASR", "") ?: ""
        ) ?: NotificationConfig(NotifyTimeType.ASR)
    } catch (e: Exception) {
        NotificationConfig(NotifyTimeType.ASR)
    }

    fun getMaghribNotification(): NotificationConfig = try {
        m().b(
            NotificationConfig::class.java,
            prefs.getString("NOTIFY_MAGHRIB", "") ?: ""
        ) ?: NotificationConfig(NotifyTimeType.MAGHRIB)
    } catch (e: Exception) {
        NotificationConfig(NotifyTimeType.MAGHRIB)
    }

    fun getIshaaNotification(): NotificationConfig = try {
        m().b(
            NotificationConfig::class.java,
            prefs.getString("NOTIFY_ISHAA", "") ?: ""
        ) ?: NotificationConfig(NotifyTimeType.ISHAA)
    } catch (e: Exception) {
        NotificationConfig(NotifyTimeType.ISHAA)
    }

    /**
     * Both coordinates default to 0.0f, so an unsaved location reads the same as a stored zero.
     */
    fun getLastLatitude(): Float = prefs.getFloat("LAST_LAT", 0.0f) ?: 0.0f

    fun getLastLongitude(): Float = prefs.getFloat("LAST_LONG", 0.0f) ?: 0.0f

}
