/*
 * Finds a surah's pager in the view model's list and fetches it from the repository when its
 * Arabic ayahs are empty. It then makes that pager the current one and syncs playback. Finally it
 * fetches the surahs numbered one below and one above in the same way.
 */
package app.quran

import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/**
 * --- FEATURE: Load surah & update SurahPlaying ---
 */
class SurahPagerLoader(
    private val surahId: Int,
    private val viewModel: QuranViewModel
) {
    suspend fun load() {
        val back = viewModel.quranRepository
        val pagers = viewModel.pagers
        val reciterId = viewModel.preferenceStore().getReciterTranslation().identifier

        val currentIndex = pagers.indexOfFirst { it.surah.id == surahId }
        // When no pager has this id, getOrNull(-1) gives null, so the current pager and playback
        // stay unchanged, but the neighbours below are still loaded.
        pagers.getOrNull(currentIndex)?.let { existing ->
            val pager = if (existing.ayahsArabic.isEmpty()) {
                val loaded = back.loadPager(reciterId, surahId)
                if (currentIndex != -1) pagers[currentIndex] = loaded
                loaded
            } else existing

            viewModel.currentPager.value = pager

            with(SurahPlaying) {
                // While audio plays for a different surah than quranCurrent's, playback switches
                // to that surah. It starts at the new current pager's first ayah audio number, or
                // 0 when the pager has no ayahs.
                if (isPlaying && surah?.id != quranCurrent.surah?.id) {
                    surah = quranCurrent.surah
                    playingAudioNumber = viewModel.getCurrentPager().ayahsArabic.getOrNull(0)?.indexAudio ?: 0
                    viewModel.updatePlayback(true)
                } else if (!isPlaying) {
                    resetPlaying()
                }
            }
        }

        // Preload the neighbouring surahs
        val prevIndex = pagers.indexOfFirst { it.surah.id == surahId - 1 }
        pagers.getOrNull(prevIndex)?.let {
            if (it.ayahsArabic.isEmpty()) {
                val pager = back.loadPager(reciterId, surahId - 1)
                if (prevIndex != -1) pagers[prevIndex] = pager
            }
        }

        val nextIndex = pagers.indexOfFirst { it.surah.id == surahId + 1 }
        pagers.getOrNull(nextIndex)?.let {
            if (it.ayahsArabic.isEmpty()) {
                val pager = back.loadPager(reciterId, surahId + 1)
                if (nextIndex != -1) pagers[nextIndex] = pager
            }
        }
    }
}
