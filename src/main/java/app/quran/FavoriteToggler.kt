/*
 * Sets a surah's favorite state from the isFavorite flag in the view model's favorites list, then
 * saves that whole list as a string set under FAVORITE_QURAN and logs it.
 */
package app.quran

import timber.log.Timber


/**
 * --- FEATURE: Toggle favorite ---
 */
class FavoriteToggler(
    private val surahId: Int,
    private val isFavorite: Boolean,
    private val viewModel: QuranViewModel
) {
    suspend fun toggle() {
        val id = surahId.toString()

        if (isFavorite) {
            // The contains check keeps each id in the list only once.
            if (!viewModel.favorites.contains(id)) viewModel.favorites.add(id)
        } else {
            viewModel.favorites.remove(id)
        }

        val handler = viewModel.preferenceStore().prefs
        handler.edit()?.putStringSet("FAVORITE_QURAN", viewModel.favorites.toHashSet())?.apply()

        Timber.tag(viewModel.TAG)
        Timber.d("onMarkClick: ${viewModel.favorites.toHashSet()} ${
            viewModel.preferenceStore().prefs.getStringSet("FAVORITE_QURAN", hashSetOf()) ?: hashSetOf()
        }")
    }
}
