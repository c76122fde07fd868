/*
 * Emits the reading screen's three sections, chosen by index: a top bar titled with the current
 * surah's English name, a node holding the player controls above a banner ad, and the last-read
 * card built from the view model's pagers. Each section skips itself when the composer allows it.
 * Otherwise it keeps its click callbacks in composer slots, so the same callback instance survives
 * recomposition until the fragment changes. The controls and the card read the shared SurahPlaying
 * object directly.
 */
package app.quran

import app.ads.AdManager
import app.banner.CrashReporter
import app.ui.helpers2.BitMatrixWriter
import app.ui.helpers.UiHelpers
import app.input.AppUtils
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.domain.model.quran.SurahLastRead
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import com.pridatra.muslimprayer.ui.screen.quran.QuranReadingFragment
import kotlinx.collections.immutable.toImmutableList
import com.pridatra.muslimprayer.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class QuranReadingComposables(private val fragment: QuranReadingFragment, private val index: Int) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        val ui = Modifier
        // Slot values are compared against this `remember` value to tell an empty slot from a
        // stored callback.
        val remember = Y.m.a
        val fragment = fragment
        when (index) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val composer2 = composer as androidx.compose.runtime.Composer
                // When the low two bits of p2 equal 2 and the composer is skipping, the whole
                // section jumps to its group end instead of being emitted again.
                if ((3 and (p2 as Number).toInt()) == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    val name = SurahPlaying.quranCurrent.surah?.englishName ?: ""
                    val contentColor = r0.v_2.d
                    val toolbarModifier = androidx.compose.foundation.a_2.b(ui, r0.q_2.d(4280558628L), RectangleShape)
                    val changed = composer2.changed(fragment)
                    var lambda: Any? = composer2.rememberedValue()
                    // The callback is rebuilt only when the fragment changed or the slot was
                    // empty. Slots are read in call order, so adding or reordering these blocks
                    // shifts which value each block reads.
                    if (changed || lambda === remember) {
                        lambda = QuranActionCallback(fragment, 0)
                        composer2.updateRememberedValue(lambda)
                    }
                    val changed2 = composer2.changed(fragment)
                    var lambda2: Any? = composer2.rememberedValue()
                    if (changed2 || lambda2 === remember) {
                        lambda2 = QuranActionCallback(fragment, 1)
                        composer2.updateRememberedValue(lambda2)
                    }
                    // The two callbacks follow the back and settings icons in argument order:
                    // index 0 shows the ad, and index 1 navigates to the next reader screen.
                    AppUtils.TopBar(
                        toolbarModifier, name, null, R.drawable.ic_toolbar_back, R.drawable.ic_quran_setting,
                        contentColor, contentColor, lambda as () -> Unit, lambda2 as () -> Unit,
                        composer2, 1769478, 4
                    )
                }
            }

            1 -> {
                val composer2 = p1 as androidx.compose.runtime.Composer
                val composer = composer2 as androidx.compose.runtime.Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.d_2.f(ui, 1.0f)
                    // Children are stacked with zero spacing, centred vertically and aligned to
                    // the start.
                    val measurePolicy = G.D_2.a(
                        Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                        Alignment.Start, composer2, 48
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val combinedModifier =
                        B6.D0_2.A(composer2, rowModifier)
                    val constructor = J0.k_2.b
                    // Opens a layout node, which is created when the composer is inserting and
                    // reused otherwise. The node receives the measure policy, the composition
                    // locals, the key hash and the modifier before its children, and endNode below
                    // closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Y.y_2.R(
                        composer2, measurePolicy, J0.k_2.e
                    )
                    Y.y_2.R(
                        composer2, localMap,
                        J0.k_2.d
                    )
                    val propertyUpdate = J0.k_2.f
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so a reused node with an unchanged hash is left alone.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        androidx.fragment.app.a0_2.u(
                            compositeKeyHash, composer,
                            compositeKeyHash, propertyUpdate
                        )
                    }
                    Y.y_2.R(
                        composer2, combinedModifier,
                        J0.k_2.c
                    )
                    val quranPlaying = SurahPlaying
                    // With no current surah an empty Surah() is passed, so the controls never
                    // receive null.
                    val surah = quranPlaying.quranCurrent.surah ?: Surah()
                    val isFavorite = quranPlaying.quranCurrent.isMarked
                    val changed3 = composer.changed(fragment)
                    var lambda3: Any? = composer.rememberedValue()
                    if (changed3 || lambda3 === remember) {
                        lambda3 = QuranActionCallback(fragment, 3)
                        composer.updateRememberedValue(lambda3)
                    }
                    val changed4 = composer.changed(fragment)
                    var lambda4: Any? = composer.rememberedValue()
                    if (changed4 || lambda4 === remember) {
                        lambda4 = QuranActionCallback(fragment, 4)
                        composer.updateRememberedValue(lambda4)
                    }
                    val changed5 = composer.changed(fragment)
                    var lambda5: Any? = composer.rememberedValue()
                    if (changed5 || lambda5 === remember) {
                        lambda5 = QuranActionCallback(fragment, 5)
                        composer.updateRememberedValue(lambda5)
                    }
                    val changed6 = composer.changed(fragment)
                    var lambda6: Any? = composer.rememberedValue()
                    if (changed6 || lambda6 === remember) {
                        lambda6 = QuranSelectionCallback(fragment, 0)
                        composer.updateRememberedValue(lambda6)
                    }
                    // Favourite, previous and next use action indexes 3, 4 and 5. The play toggle
                    // uses QuranSelectionCallback index 0, which receives a Boolean.
                    UiHelpers.SurahPlayerControls(
                        surah, isFavorite, lambda3 as () -> Unit, lambda4 as () -> Unit,
                        lambda5 as () -> Unit, lambda6 as (Any) -> Unit, composer2,
                        0
                    )
                    // The banner is emitted after the controls inside the same node, with its two
                    // string arguments and the size from AdManager.
                    CrashReporter.BannerAd(
                        null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=",
                        "YmFubmVyX2NvbGxhcHNl", AdManager.getBannerSize(), false, false,
                        composer2, 432, 49
                    )
                    // Closes the node opened by startReusableNode; starts and ends must stay
                    // paired for the composer's group structure.
                    composer.endNode()
                }
            }

            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val composer2 = composer as androidx.compose.runtime.Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    val quranCurrent: SurahLastRead = SurahPlaying.quranCurrent
                    // The pagers are converted to an immutable list on every composition, so the
                    // card gets a fixed list rather than the view model's own.
                    val pagerList = fragment.quranViewModel.pagers.toImmutableList()
                    val changed7 = composer2.changed(fragment)
                    var lambda7: Any? = composer2.rememberedValue()
                    if (changed7 || lambda7 === remember) {
                        lambda7 = QuranSelectionCallback(fragment, 1)
                        composer2.updateRememberedValue(lambda7)
                    }
                    // The card reports a chosen surah id through QuranSelectionCallback index 1,
                    // which loads that surah.
                    BitMatrixWriter.LastReadSurahCard(quranCurrent, pagerList, lambda7 as (Any) -> Unit, composer2, 0)
                }
            }
        }
    }
}
