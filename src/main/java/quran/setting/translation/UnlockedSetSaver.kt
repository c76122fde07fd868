/*
 * Adds an identifier to one of the view model's unlocked lists and persists that whole list as a
 * string set. ReciterSaver writes the reciter list under "unlockedReciter". Any other subclass,
 * TranslationSaver included, writes the translation list under "unlockedTranslation".
 * QuranEditionViewModel reads these same two keys at start.
 */
package quran.setting.translation

sealed class UnlockedSetSaver(
    private val viewModel: QuranEditionViewModel,
    private val identifier: String
) : () -> Unit {
    override fun invoke() {
        when (this) {
            is ReciterSaver -> {
                // add does not check for duplicates, so the list can hold the same identifier
                // twice. The HashSet copy below collapses such entries before saving.
                viewModel.unlockedReciters.add(identifier)
                // A fresh copy is stored rather than the live state list.
                val updatedSet = HashSet<String>(viewModel.unlockedReciters)
                // If edit() returns null, nothing is written, although the in-memory list has
                // already changed.
                viewModel.preferenceStore().prefs.edit()?.putStringSet(
                    "unlockedReciter",
                    updatedSet
                )?.apply()
            }
            else -> {
                viewModel.unlockedTranslations.add(identifier)
                val updatedSet = HashSet<String>(viewModel.unlockedTranslations)
                viewModel.preferenceStore().prefs.edit()?.putStringSet(
                    "unlockedTranslation",
                    updatedSet
                )?.apply()
            }
        }
    }

    class ReciterSaver(
        private val quranEditionViewModel: QuranEditionViewModel,
        private val identifier: String
    ) : UnlockedSetSaver(quranEditionViewModel, identifier)

    class TranslationSaver(
        private val quranEditionViewModel: QuranEditionViewModel,
        private val identifier: String
    ) : UnlockedSetSaver(quranEditionViewModel, identifier)
}
