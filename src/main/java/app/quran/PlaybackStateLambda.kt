package app.quran

import com.pridatra.muslimprayer.domain.model.quran.Surah

/**
 * The lists the Quran tab shows, derived from the view model's state (kind 0 surahs, 1 juz,
 * 2 favourite surahs), each narrowed by the search query on the surah's names or number.
 */
class PlaybackStateLambda(private val viewModel: QuranViewModel, private val kind: Int) : () -> List<Any> {
    override fun invoke(): List<Any> {
        val query = viewModel.searchQuery.value.trim()
        fun matches(surah: Surah?): Boolean = query.isEmpty() || surah != null && (
            surah.englishName.contains(query, true) || surah.name.contains(query) ||
                surah.englishNameTranslation.contains(query, true) || surah.id.toString() == query)
        return when (kind) {
            0 -> viewModel.previewPagers.filter { matches(it) }
            1 -> viewModel.searchPagers.filter { matches(it.surah) }
            else -> viewModel.previewPagers.filter { viewModel.favorites.contains(it.id.toString()) && matches(it) }
        }
    }
}
