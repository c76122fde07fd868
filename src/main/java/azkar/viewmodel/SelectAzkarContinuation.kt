/*
 * Handles a dua picked in AzkarFragment. Its name and id become the recent reading in view-model
 * state and preferences, and its chapter is marked read unless its uid is -1. It then sets
 * recentId and asks the active ad loader to show an ad, passing AzkarFragmentAction kind 2.
 */
package azkar.viewmodel

import app.ads.AdManager
import app.model.DuaNameEntity
import com.pridatra.muslimprayer.ui.screen.azkar.AzkarFragment

internal class SelectAzkarContinuation(
    private val fragment: AzkarFragment,
    private val azkar: DuaNameEntity,
) {
    suspend fun run() {
        fragment.getViewModel().recentAzkar.value = azkar.duaName ?: ""
        fragment.preferenceStore().recentAzkar = azkar.duaName ?: ""
        // A null id gives progress 0 here but recentId -1 below.
        fragment.getViewModel().progress.floatValue = (azkar.id ?: 0.0f)
        fragment.preferenceStore().recentAzkarId = azkar.id ?: 0.0f
        if (azkar.uid != -1) {
            val chapters = HashSet(fragment.preferenceStore().readChapters)
            chapters.add(azkar.uid.toString())
            fragment.preferenceStore().readChapters = chapters
        }
        fragment.getViewModel().recentId.floatValue = (azkar.id ?: -1f)
        val adLoader = AdManager.getActiveLoader()
        adLoader.show(
            fragment.activity,
            AdManager.hasEnoughLaunches(),
            AzkarFragmentAction(fragment, 2)
        )
    }
}
