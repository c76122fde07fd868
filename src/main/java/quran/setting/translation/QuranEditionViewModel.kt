/*
 * Holds the state that the translation settings screens share. This state is the edition list, the
 * unlocked translation and reciter identifiers, the download state and the lock dialog flag. init
 * launches one coroutine that fills the unlocked lists from preferences and then loads the
 * editions. DownloadEditionCoroutine later writes downloadState and replaces entries in editions.
 * UnlockedSetSaver appends to the unlocked lists and writes them back under the same keys that are
 * read here.
 */
package quran.setting.translation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranEditionEvent
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.domain.model.quran.Edition
import continuation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.QuranRepository
import state.DownloadState

class QuranEditionViewModel(
    app: App,
    val quranRepository: QuranRepository
) : BaseViewModel() {
    val editions = mutableStateListOf<Edition>()
    val unlockedTranslations = mutableStateListOf<String>()
    val unlockedReciters = mutableStateListOf<String>()
    /**
     * Starts at NONE. For NONE, the download state handler only clears the loading flag.
     */
    val downloadState = MutableStateFlow(DownloadState.NONE)
    val lockDialogVisible = mutableStateOf(false)

    /** The screens' events: the ad loader's state drives only their blocking dialog. */
    fun onEvent(event: QuranEditionEvent) {}

    /** Shows or hides the lock dialog (the settings' click actions name it so). */
    fun setShowTranslation(show: Boolean) {
        // Writing the state value is what shows or hides the dialog for any composable reading
        // lockDialogVisible.
        lockDialogVisible.value = show
    }

    init {
        launch({
            // When the key is absent, the two-entry default set is used. The elvis gives the same
            // defaults if the lookup returns null.
            unlockedTranslations.addAll(
                preferenceStore().prefs.getStringSet(
                    "unlockedTranslation",
                    hashSetOf("en.asad", "vie-hassanabdulkari")
                )
                    ?: hashSetOf("en.asad", "vie-hassanabdulkari")
            )
            unlockedReciters.addAll(
                preferenceStore().prefs.getStringSet(
                    "unlockedReciter",
                    hashSetOf("ar.alafasy", "vie-hassanabdulkari")
                )
                    ?: hashSetOf("ar.alafasy", "vie-hassanabdulkari")
            )
            // Editions come only from the repository's local source here. Nothing is fetched at
            // start.
            val editions = quranRepository.localSource.getEditions()
            // The sorted copy is added in one call, and EditionLanguageComparator decides the
            // order.
            this@QuranEditionViewModel.editions.addAll(editions.sortedWith(EditionLanguageComparator()))
        })
    }
}
