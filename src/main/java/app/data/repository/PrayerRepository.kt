/*
 * Reads and writes prayer rows through Room by running a PrayerCallable, built around the data
 * source's DAO, under Room's coroutine executor. Loaded rows are mapped to domain Prayer values.
 */
package app.data.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.PrayerCallable
import app.model.PrayerEntity
import com.pridatra.muslimprayer.domain.model.Prayer
import data.repository.PrayerDataSource

class PrayerRepository(
    val prayerDataSource: PrayerDataSource
) {

    suspend fun loadPrayersByEpochDay(epochDay: Long): List<Prayer> {
        val prayerDao = prayerDataSource.prayerDAO
        // Acquires a pooled statement with one argument slot; the epoch day fills slot 1, since
        // binding is 1-based.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM table_prayer where table_prayer.epochDay=?", 1)
        query.bindLong(1, epochDay)
        val cancellationSignal = CancellationSignal()
        // Kind 1 selects PrayerCallable's query path; insert below uses kind 0.
        val callable = PrayerCallable(1, prayerDao, query)
        // Runs outside a transaction (false), and the signal lets a cancelled coroutine stop the
        // query.
        val data: List<PrayerEntity> = CoroutinesRoom.execute(prayerDao.database, false, cancellationSignal, callable) as List<PrayerEntity>
        // Copies only type, time, epochDay and isMarked; no matching rows gives an empty list.
        return data.map { Prayer(it.type, it.time, it.epochDay, it.isMarked) }
    }

    /** Stores [prayer] (type, time, day, mark), replacing the row of the same day and time. */
    suspend fun insert(prayer: PrayerEntity) {
        // Passing true wraps the write in a transaction.
        CoroutinesRoom.execute(prayerDataSource.prayerDAO.database, true, PrayerCallable(0, prayerDataSource.prayerDAO, prayer))
    }
}
