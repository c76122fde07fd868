/*
 * Reads the edition, juz, surah and surah_detail tables through the database held by surahDAO and
 * maps the rows to domain models. Every method follows the same order: build the SQL statement,
 * bind any ? parameters by 1-based position, create a CancellationSignal, and wrap the DAO and
 * statement in a QuranQuery with a per-method integer from 0 to 4. It then passes database, signal
 * and query to l.p, casts the result to the entity type, and converts it field by field or through
 * b_2.H.
 */
package data.repository

import android.os.CancellationSignal
import app.data.dao.PrayerDaoHolder
import app.data.dao.QuranQuery
import app.model.EditionEntity
import app.model.JuzEntity
import app.model.SurahDetailEntity
import app.model.SurahEntity
import com.facebook.applinks.b_2
import com.pridatra.muslimprayer.domain.model.quran.Edition
import com.pridatra.muslimprayer.domain.model.quran.Juz
import com.pridatra.muslimprayer.domain.model.quran.SurahDetail
import app.util3.l
import t2.u_2

class QuranRepository(
    val surahDAO: PrayerDaoHolder
) {
    /**
     * Copies identifier, language, name, englishName and downloaded from each EditionEntity, so an
     * empty table yields an empty list.
     */
    suspend fun getEditions(): List<Edition> {
        // The second argument of u_2.acquire equals the number of ? placeholders in the SQL: 0
        // here, 2 for surah_detail and 1 for a single surah.
        val query = u_2.acquire("SELECT * FROM edition", 0)
        val signal = CancellationSignal()
        val callable = QuranQuery(surahDAO, query, 1)
        val entities = l.p(surahDAO.database, signal, callable) as Iterable<EditionEntity>
        return entities.map { Edition(it.identifier, it.language, it.name, it.englishName, it.downloaded) }
    }

    suspend fun getJuzList(): List<Juz> {
        val query = u_2.acquire("SELECT * FROM juz", 0)
        val signal = CancellationSignal()
        val callable = QuranQuery(surahDAO, query, 0)
        val entities = l.p(surahDAO.database, signal, callable) as Iterable<JuzEntity>
        return entities.map { Juz(it.juz, it.surahID, it.startVerse, it.endVerse) }
    }

    /**
     * The return type is inferred from run's last expression, which is the list of b_2.H results,
     * one per SurahEntity.
     */
    suspend fun getSurahs() = run {
        val query = u_2.acquire("SELECT * FROM surah", 0)
        val signal = CancellationSignal()
        val callable = QuranQuery(surahDAO, query, 2)
        val entities = l.p(surahDAO.database, signal, callable) as Iterable<SurahEntity>
        entities.map { b_2.H(it) }
    }

    suspend fun getSurahDetails(edition: String, surahId: Int): List<SurahDetail> {
        val query = u_2.acquire("SELECT * FROM surah_detail where edition=? and surahID=?", 2)
        // Bind indices follow placeholder order: edition goes to 1, and surahId, widened to Long,
        // goes to 2.
        query.bindString(1, edition)
        query.bindLong(2, surahId.toLong())
        val signal = CancellationSignal()
        val callable = QuranQuery(surahDAO, query, 3)
        val entities = l.p(surahDAO.database, signal, callable) as Iterable<SurahDetailEntity>
        return entities.map { SurahDetail(it.id,it.surahID,it.indexVerse,it.indexAudio,it.text,it.edition) }
    }

    suspend fun getSurah(surahId: Int) = run {
        val query = u_2.acquire("SELECT * FROM surah where surah.id=?", 1)
        query.bindLong(1, surahId.toLong())
        val signal = CancellationSignal()
        val callable = QuranQuery(surahDAO, query, 4)
        // Here the result is cast to a single SurahEntity rather than an Iterable, and a null
        // result would make this non-null cast throw.
        b_2.H(l.p(surahDAO.database, signal, callable) as SurahEntity)
    }
}
