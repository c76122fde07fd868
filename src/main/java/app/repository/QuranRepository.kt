package app.repository

import androidx.room.CoroutinesRoom
import app.data.dao.PrayerCallable
import app.data.local.SurahLocalSource
import app.data.remote.QuranAudioSource
import app.model.SurahDetailEntity
import app.support.PreferenceStore
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import timber.log.Timber

/**
 * The Quran repository the reader, the surah list and the edition settings use: surahs, juz and
 * editions come from [localSource] (the bundled database), recitation audio and editions not yet
 * downloaded from [audioSource].
 */
class QuranRepository(
    val preferenceStore: PreferenceStore,
    val audioSource: QuranAudioSource,
    val localSource: SurahLocalSource,
) {
    suspend fun getSurahs(): List<Surah> = localSource.getSurahs()

    /** Surah [surahId] with its Arabic text and the ayahs of the translation edition [translationId]. */
    suspend fun loadPager(translationId: String, surahId: Int): SurahPager = SurahPager(
        surah = localSource.getSurah(surahId),
        ayahsArabic = localSource.getSurahDetails(ARABIC_EDITION, surahId),
        ayahsTranslate = localSource.getSurahDetails(translationId, surahId),
    )

    /**
     * Downloads every ayah of edition [identifier], stores them and marks the edition downloaded.
     * False when nothing came back or storing failed.
     */
    suspend fun fetchEdition(identifier: String): Boolean {
        val surahs = audioSource.getSurahDetails(identifier)
        if (surahs.isEmpty()) return false
        val rows = ArrayList<SurahDetailEntity>()
        surahs.forEach { surah ->
            surah.ayahs.forEach { ayah ->
                rows.add(SurahDetailEntity(0, surah.number, ayah.index, ayah.numberAudio, ayah.text, identifier))
            }
        }
        val dao = localSource.surahDAO
        return try {
            CoroutinesRoom.execute(dao.database, true, PrayerCallable(2, dao, rows))
            CoroutinesRoom.execute(dao.database, true, PrayerCallable(3, dao, identifier))
            true
        } catch (e: Exception) {
            Timber.tag("QuranRepository").d("fetchEdition: fail ${e.message}")
            false
        }
    }

    companion object {
        /** The Arabic text edition the reader shows above each translation. */
        const val ARABIC_EDITION = "quran-uthmani"
    }
}
