package callbacks

import app.settings.AppSettings
import app.settings.model.EditionEntry
import app.settings.model.EditionItem
import app.support.PreferenceStore

/** The choice of a Quran settings row: a reader theme (kind 4, saved as QURAN_THEME) or a reciter (kind 5). */
class ItemCallback(private val item: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 4) {
            AppSettings.readerTheme.value = item as EditionItem
            PreferenceStore.instance.prefs.edit()?.putInt("QURAN_THEME", item.value)?.apply()
        } else {
            AppSettings.saveReciter((item as EditionEntry).identifier)
        }
    }
}
