/*
 * Checks the prepackaged Room database end to end through the application's dependency graph under
 * Robolectric. Each test takes a provider from the ApplicationComponent that App generates and
 * casts its result to the concrete type the test needs. The first test opens the database and
 * checks its file, schema version and validation. The next two read the shipped Quran and azkar
 * rows. The last writes prayers and reads them back by day.
 */
package app.data

import org.robolectric.RuntimeEnvironment
import app.data.repository.PrayerRepository
import app.database.callback.AppDatabaseCallback
import androidx.lifecycle.ViewModelProvider
import azkar.viewmodel.AzkarViewModel
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import org.robolectric.Robolectric
import app.di2.ApplicationComponent
import app.model.PrayerEntity
import app.repository.QuranRepository
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.data.database.AppDB
import com.pridatra.muslimprayer.data.database.AppDB_Impl
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import y2.c_2

/** The bundled database, opened and read through the app's own DI graph, as App and the view models do. */
@RunWith(RobolectricTestRunner::class)
class QiblaDatabaseTest {
    /**
     * RuntimeEnvironment returns the application Robolectric built from the manifest; the cast
     * throws if that application is not App.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, not a stored value, so every use asks the app for its generated component at that
     * moment; a provider returning another type than a test casts to fails with
     * ClassCastException.
     */
    private val component get() = app.generatedComponent() as ApplicationComponent

    @Test
    fun databaseOpensFromTheAssetAndValidates() {
        val db = component.settingsProvider.get() as AppDB
        // Asking for the writable database is what makes Room open it; the file, version and
        // master-table checks below only hold once this open has happened.
        val sqlite = db.openHelper.writableDatabase
        assertTrue(app.getDatabasePath("qibla_compose_db").exists())
        // SupportSQLiteDatabase.version is SQLite's user_version, the schema version the opened
        // file reports.
        assertEquals(2, sqlite.version)
        // moveToFirst must succeed, so the row has to exist as well as carry the expected hash.
        sqlite.query("SELECT identity_hash FROM room_master_table WHERE id = 42").use {
            assertTrue(it.moveToFirst())
            assertEquals("7aaaa4d0a8a38b754b2c9fd72815b705", it.getString(0))
        }
        // The callback is built on the database cast to its generated class and run on the open
        // handle; expectedFoundMsg becomes the failure text if isValid is false.
        val result = AppDatabaseCallback(db as AppDB_Impl).j(c_2.of(sqlite))
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun quranQueriesReturnTheShippedRows() = runBlocking {
        val quran = component.storageProvider.get() as QuranRepository
        val surahs = quran.getSurahs()
        // 114 surahs whose counts sum to 6236, so the full text is present and not only part of
        // it.
        assertEquals(114, surahs.size)
        assertEquals(6236, surahs.sumOf { it.count })
        with(surahs[1]) {
            assertEquals(listOf(2, "Al-Baqara", "The Cow", "Medinan", 286), listOf(id, englishName, englishNameTranslation, revelationType, count))
        }
        val juz = quran.localSource.getJuzList()
        // distinct keeps first-seen order, so getting exactly 1 through 30 in sequence means every
        // juz has rows and the list is sorted by juz.
        assertEquals((1..30).toList(), juz.map { it.juz }.distinct())
        // First row surah 1, verses 1 to 7, last row surah 114, verses 1 to 6: the list spans the
        // text from start to end.
        assertEquals(listOf(1, 1, 7), juz.first().let { listOf(it.surahID, it.startVerse, it.endVerse) })
        assertEquals(listOf(114, 1, 6), juz.last().let { listOf(it.surahID, it.startVerse, it.endVerse) })
        val editions = quran.localSource.getEditions().map { it.identifier }
        assertTrue(editions.containsAll(listOf("en.asad", "vie-hassanabdulkari", "ar.alafasy", QuranRepository.ARABIC_EDITION)))

        val pager = quran.loadPager("en.asad", 2)
        assertEquals("Al-Baqara", pager.surah.englishName)
        assertEquals(286, pager.ayahsArabic.size)
        // Index 254 is ayah 255 because ayahs are indexed from 0.
        assertEquals("2:255", pager.ayahsArabic[254].text)
        // indexAudio counts ayahs across the whole text: 7 ayahs of surah 1 plus 255 gives 262.
        assertEquals(262, pager.ayahsArabic[254].indexAudio)
        // The translated text names its edition, which shows the row came from en.asad and not
        // from the Arabic edition.
        assertEquals("2:255 (en.asad)", pager.ayahsTranslate[254].text)
    }

    @Test
    fun azkarScreenDataLoadsAllDuas() {
        // As the azkar screen gets it: an activity view model, built by the app's view-model factory.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val azkar = ViewModelProvider(activity)[AzkarViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // The view model loads asynchronously, so this loop drives the main looper and sleeps
        // until both azkarItems and flow hold data or ten seconds pass; on timeout the asserts
        // fail instead of hanging.
        while ((azkar.azkarItems.isEmpty() || azkar.flow.value.isEmpty()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The same 329 duas counted through the chapters' listChap and through the flow's detail
        // list; the two sources must agree.
        assertEquals(329, azkar.azkarItems.sumOf { it.listChap.size })
        val details = azkar.flow.value
        assertEquals(329, details.size)
        // single() also checks that this dua has exactly one sentence.
        assertEquals("Dua 255", details[255].sentences.single().arabic)
    }

    @Test
    fun aPrayerInsertedIsReadBackByItsDay() = runBlocking {
        val prayers = component.calendarProvider.get() as PrayerRepository
        // An epoch-day number; the third insert uses day + 1 so a row on the next day must not
        // come back.
        val day = 20_000L
        prayers.insert(PrayerEntity(NotifyTimeType.FAJR, 5 * 3600L, day, false))
        // Same type and day as the row above but with isMarked true; reading back one row with
        // isMarked true shows this insert replaced the first rather than adding beside it.
        prayers.insert(PrayerEntity(NotifyTimeType.FAJR, 5 * 3600L, day, true))
        prayers.insert(PrayerEntity(NotifyTimeType.ASR, 15 * 3600L, day + 1, false))
        val read = prayers.loadPrayersByEpochDay(day)
        assertEquals(1, read.size)
        assertEquals(listOf(NotifyTimeType.FAJR, 5 * 3600L, true), read.single().let { listOf(it.type, it.time, it.isMarked) })
    }
}
