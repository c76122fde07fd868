/*
 * Draws one lazy-list entry from quranGrid. Depending on mode, the entry is a surah item or a juz
 * item, wired to the go-to-verse and open-verses callbacks. Selection is shown when the entry is
 * present in current.
 */
package app.compass.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.counter.SurahActionLambda
import app.quran.ui.BundleUtils
import com.pridatra.muslimprayer.domain.model.quran.JuzConsume
import com.pridatra.muslimprayer.domain.model.quran.Surah

private class LazyItemContent(
    private val quranGrid: List<Any>,
    private val current: List<Any>,
    private val onGoVerse: (Any, Any) -> Unit,
    private val onOpenVerses: (Any, Int) -> Unit,
    val mode: Int,
) {
    /**
     * The element at idx is cast to the type the mode expects. A list whose elements do not match
     * the mode fails here with a ClassCastException.
     */
    @Composable
    operator fun LazyItemScope.invoke(idx: Int) {
        val listItems = quranGrid
        when (mode) {
            0 -> {
                // Mode 0 passes 1 to SurahSelectCallback, while mode 1 below passes 0. Apart from
                // that, the two branches are identical.
                val surah = listItems[idx] as Surah
                // isSelected uses equality-based contains on current, so a matching copy of the
                // surah also counts as selected.
                BundleUtils.SurahItem(
                    modifier = Modifier.animateItem(),
                    surah = surah,
                    isSelected = current.contains(surah),
                    onSelected = remember(onGoVerse, surah) {
                        // The callback is remembered with onGoVerse and surah as keys, so it is
                        // rebuilt only when one of them changes.
                        SurahSelectCallback(onGoVerse, surah, 1)
                    },
                    onSurahPlay = onOpenVerses,
                )
            }

            1 -> {
                val surah = listItems[idx] as Surah
                BundleUtils.SurahItem(
                    modifier = Modifier.animateItem(),
                    surah = surah,
                    isSelected = current.contains(surah),
                    onSelected = remember(onGoVerse, surah) {
                        SurahSelectCallback(onGoVerse, surah, 0)
                    },
                    onSurahPlay = onOpenVerses,
                )
            }

            else -> {
                // Any mode other than 0 or 1 falls here. Its remembered SurahActionLambda is keyed
                // only on onGoVerse, so it is not tied to the item.
                BundleUtils.JuzItem(
                    juzConsume = listItems[idx] as JuzConsume,
                    current = current,
                    onSelected = remember(onGoVerse) {
                        SurahActionLambda(onGoVerse, 1)
                    },
                    onSurahPlay = onOpenVerses
                )
            }
        }
    }
}
