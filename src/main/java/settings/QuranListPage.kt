/*
 * Renders the Quran tab from lists and state that the caller owns. The three lists arrive untyped
 * and are cast here, and the selected tab comes from state.ordinal. The search box keeps its text
 * locally and reports each edit through onSearch, leaving filtering to the caller. Every tap goes
 * back out through the callback parameters.
 */
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compass.ui.IconTextButton
import app.compass.ui.JuzListContent
import app.compass.ui.JuzSurahCallback
import app.compass.ui.LastReadTextProvider
import app.compass.ui.SurahCard
import app.compass.ui.SurahPlayingCallback
import app.compass.ui.TabSelectCallback
import app.compass.ui.appClickable
import app.compose.appTextStyle
import app.state.ScreenState
import app.theme.AppColors
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Juz
import com.pridatra.muslimprayer.domain.model.quran.JuzConsume
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.domain.model.quran.SurahLastRead
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/**
 * Home's Quran tab (AnimatedPrayerContent's QURAN branch): the surah, juz and favourite lists
 * (QuranViewModel's filtered lists), the search that filters them, and the rows' taps: a surah opens
 * at its first ayah, a juz part at its start ayah, the heart sets or clears the favourite. Above
 * them: the Quran settings, and the surahs last read and last listened to.
 */
@Composable
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showSettingsPage(
    enabled: Boolean,
    state: ScreenState,
    surahs: List<*>,
    juzs: List<*>,
    favorites: List<*>,
    onScreenState: (ScreenState) -> Unit,
    onSurahOpen: (Int, Int) -> Unit,
    onSurahPlay: (Surah, Int) -> Unit,
    onPremium: () -> Unit,
    onQuranSettings: () -> Unit,
    onSearch: (String) -> Unit,
    onFavorite: (Surah, Boolean) -> Unit,
) {
    // Casts the favourites to Surah; an element of another type throws ClassCastException here.
    // Ids are compared as strings, so a surah counts as a favourite when its id's text is in this
    // list.
    val favoriteIds = (favorites as List<Surah>).map { it.id.toString() }
    // Handed to the time formatting of the last-read rows.
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        IconTextButton(R.drawable.ic_quran_setting, R.string.quran_settings, onQuranSettings)
        // The surah last read opens the reader at its ayah; the one last listened to, at the ayah heard.
        LastReadRow(R.string.home_last_read, SurahPlaying.quranCurrent, LastReadTextProvider(context, 1),
            SurahPlayingCallback({ id, ayah -> onSurahOpen(id as Int, ayah ?: 1) }, 1))
        // This row casts its record to Surah and plays it. A null ayah falls back to 1, as in the
        // row above, whose id is cast to Int.
        LastReadRow(R.string.home_last_listened, SurahPlaying.audioCurrent, LastReadTextProvider(context, 0),
            SurahPlayingCallback({ surah, ayah -> onSurahPlay(surah as Surah, ayah ?: 1) }, 0))
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // A tab is selected when its index equals state.ordinal, so this order must match
            // ScreenState's: ordinal 1 highlights the juz tab. The callback is remembered per pair
            // of state and onScreenState.
            listOf(R.string.home_surah_tab, R.string.home_juz_tab, R.string.home_favorite_tab).forEachIndexed { variant, label ->
                val selected = state.ordinal == variant
                Text(
                    stringResource(label),
                    Modifier.appClickable(remember(state, onScreenState) { TabSelectCallback(state, onScreenState, variant) } as () -> Unit),
                    color = if (selected) AppColors.tertiary else Color.Gray,
                    style = appTextStyle(if (selected) 700 else 500, 16.sp),
                )
            }
        }
        // This is plain remember: the text starts empty and is lost if the composable leaves the
        // composition.
        val query = remember { mutableStateOf("") }
        // Updates the box first, then sends the whole text: typing "Ya" calls onSearch("Y") and
        // then onSearch("Ya").
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it; onSearch(it) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.home_search_hint)) },
        )
        LazyColumn(Modifier.fillMaxWidth()) {
            // JUZ lists juz groups; any other state lists surah cards.
            if (state == ScreenState.JUZ) {
                // groupBy keeps first-seen order. Entries with juz 1, 1, 2 become two groups, with
                // juz 1 holding two entries.
                items((juzs as List<Juz>).groupBy { it.juz }.map { JuzConsume(it.key, it.value) }) { group ->
                    Column {
                        // On each tap, a callback wraps the tapped value in fresh state, then
                        // builds and invokes a new JuzSurahCallback.
                        JuzListContent(
                            group,
                            { juz, ayah -> JuzSurahCallback(juz, onSurahPlay, mutableIntStateOf(ayah), 0).invoke() },
                            favoriteIds,
                            { juz, favorite -> JuzSurahCallback(juz, onFavorite, mutableStateOf(favorite), 1).invoke() },
                        )
                    }
                }
            } else {
                // FAVORITES shows the favourite list; every other non-juz state shows the full
                // surah list.
                items((if (state == ScreenState.FAVORITES) favorites else surahs) as List<Surah>) { surah ->
                    Column {
                        // A tap opens the surah at ayah 1. The heart sends the opposite of the
                        // current flag, so a favourite surah (true) is cleared with false.
                        SurahCard(
                            Modifier,
                            surah,
                            { onSurahOpen(surah.id, 1) },
                            { s, favorite -> onFavorite(s, !favorite) },
                            favoriteIds.contains(surah.id.toString()),
                        )
                    }
                }
            }
        }
    }
}

/** A last-read record's surah ([label] names it) and when it was left ([time]); nothing before one is kept. */
@Composable
private fun LastReadRow(label: Int, record: SurahLastRead, time: () -> Any?, onClick: () -> Unit) {
    // A record with no surah draws nothing.
    val surah = record.surah ?: return
    Row(Modifier.fillMaxWidth().appClickable(onClick).padding(vertical = 8.dp)) {
        // The label resource is formatted with the surah's English name.
        Text(stringResource(label, surah.englishName), Modifier.weight(1f), color = AppColors.tertiary, style = appTextStyle(600, 15.sp))
        // time() must return a String or the cast throws.
        Text(time() as String, color = Color.Gray, style = appTextStyle(400, 13.sp))
    }
}
