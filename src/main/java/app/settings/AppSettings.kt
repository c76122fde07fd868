/*
 * Holds reader and playback settings as Compose state in one singleton, so composables that read a
 * value recompose when it changes. The setters update the in-memory state first, then write the
 * same value to PreferenceStore's preferences under a fixed key. Fields assigned directly change
 * only in memory. Each field starts at the default given here.
 */
package app.settings

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.settings.model.EditionEntry
import app.settings.model.EditionItem
import app.settings.model.EndOfJuzAction
import app.settings.model.NavigationMode
import app.settings.model.RepeatMode
import app.support.PreferenceStore
import com.google.gson.Gson
import com.pridatra.muslimprayer.domain.model.quran.Edition

object AppSettings {
    @JvmField
    val showTranslation = mutableStateOf(false)
    @JvmField
    val autoScrollWithAudio = mutableStateOf(true)
    @JvmField
    val quranPage = mutableStateOf(false)
    @JvmField
    val readerTheme = mutableStateOf(EditionItem.DEFAULT)
    @JvmField
    val reciter = mutableStateOf(EditionEntry.Reciter6)

    /** What the Quran settings' display row tells: the reader shows the translation (showTranslation). */
    @JvmField
    val toggleState = showTranslation

    @JvmField
    val reciterCache = mutableStateOf<Any?>(null)
    @JvmField
    val themeCache = mutableStateOf<Any?>(null)

    @JvmField
    val translationEdition = mutableStateOf<Edition?>(null)

    fun getTranslationEdition(): Edition? {
        return translationEdition.value
    }

    @JvmField
    val edition = mutableStateOf(Edition())

    @JvmField
    val endOfJuzAction = mutableStateOf(EndOfJuzAction.EndOfJuz)
    @JvmField
    val repeatMode = mutableStateOf(RepeatMode.RepeatSurah)
    @JvmField
    val navigationMode = mutableStateOf(NavigationMode.PrevNextAyah)
    @JvmField
    val keepScreenOn = mutableStateOf(false)
    @JvmField
    val keepAwake = mutableStateOf(false)
    @JvmField
    val largeTextSize = mutableFloatStateOf(32f)
    @JvmField
    val smallTextSize = mutableFloatStateOf(16f)

    /**
     * Reads quranPage on every access, so a composable that calls it recomposes when the page mode
     * changes.
     */
    val isQuranPageMode: Boolean
        get() = quranPage.value

    /** Whether the reader shows whole pages (the Quran list then opens a surah at its start unless [resumeEnabled]). */
    fun isActive(): Boolean = isQuranPageMode

    /** Whether a surah opened from the list resumes at the tapped ayah in page mode; no setting turns it off. */
    val resumeEnabled = mutableStateOf(true)

    /**
     * The state changes before serialising. If toJson throws, the error is ignored and jsonData
     * keeps its initial value, which is then stored.
     */
    fun saveTranslationEdition(edition: Edition) {
        this.edition.value = edition
        var jsonData = ""
        try {
            val json = Gson()
            jsonData = json.toJson(edition)
        } catch (ignore: Exception) {
        }
        PreferenceStore.instance.prefs.edit()
            ?.putString("RECITER_TRANSLATION", jsonData)
            ?.apply()
    }

    /**
     * State is set before the write because the stored value is read back through isQuranPageMode;
     * swapping the two steps would persist the previous mode.
     */
    fun setQuranPageMode(mode: Boolean) {
        quranPage.value = mode
        PreferenceStore.instance.prefs.edit()
            ?.putBoolean("QURAN_PAGE", isQuranPageMode)
            ?.apply()
    }

    /**
     * The raw id is stored, not the entry findById resolves, so the preference keeps the id
     * exactly as given.
     */
    fun saveReciter(id: String) {
        reciter.value = EditionEntry.findById(id)
        PreferenceStore.instance.prefs.edit()
            ?.putString("RECITER", id)
            ?.apply()
    }

    fun setShowTranslation(on: Boolean) {
        showTranslation.value = on
        PreferenceStore.instance.prefs.edit()
            ?.putBoolean("SHOW_TRANSLATION", showTranslation.value)
            ?.apply()
    }
}
