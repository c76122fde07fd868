/*
 * Hosts a Compose screen built with explicit composer calls. QuranReadingComposables variants 0, 1
 * and 2 fill the slots, and whether the activity-scoped QuranViewModel has no preview pagers is
 * passed as the second argument. On destroy, the fragment stops playback and resets the shared
 * SurahPlaying values.
 */
package com.pridatra.muslimprayer.ui.screen.quran

import Y.Composer
import Y.ComposerImpl
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import g0.b_2
import quranreading.QuranFragmentBase
import app.quran.QuranReadingComposables
import app.quran.QuranViewModel
import androidx.compose.ui.Modifier

class QuranReadingFragment : QuranFragmentBase() {

    val quranViewModel: QuranViewModel by activityViewModels()

    override fun Content(composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(284837961)
        val isEmpty = quranViewModel.previewPagers.isEmpty()
        m.b(
            Modifier,
            isEmpty,
            b_2.c(-1502761315, QuranReadingComposables(this, 0), composerImpl),
            b_2.c(-423219268, QuranReadingComposables(this, 1), composerImpl),
            null,
            0L,
            null,
            b_2.c(-400018376, QuranReadingComposables(this, 2), composerImpl),
            composerImpl,
            12586374,
            112
        )
        composerImpl.endReplaceGroup()
    }

    override fun isAzkarScreen(): Boolean = true

    override fun onDestroy() {
        // Done before super.onDestroy. The view model and SurahPlaying outlive this fragment, so
        // the playing surah and audio number would otherwise remain after it is gone.
        quranViewModel.updatePlayback(false)

        SurahPlaying.surah = null
        SurahPlaying.playingAudioNumber = 0

        super.onDestroy()
    }
}
