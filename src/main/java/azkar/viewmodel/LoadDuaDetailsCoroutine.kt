/*
 * Reads dua detail rows whose global id lies in a fixed range, in ascending ID order. It groups
 * them by duaGlobalID and wraps each group in one AzkarDetailConsume, so the result holds one
 * entry per dua.
 */
package azkar.viewmodel

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.data.dao.DuaQuery
import app.model.DuaDetailsEntity
import app.util3.CommonHelpers
import com.pridatra.muslimprayer.domain.model.AzkarDetailConsume

internal class LoadDuaDetailsCoroutine(
    private val viewModel: AzkarViewModel,
) {
    suspend fun load(): List<AzkarDetailConsume> {
        val dao = viewModel.azkarRepository.azkarDataSource.azkarDAO
        val sql =
            "SELECT * FROM duadetails where duadetails.dua_global_id>=? and duadetails.dua_global_id<=? Order by ID ASC"
        val androidx = RoomSQLiteQuery.acquire(sql, 2)
        // The >= and <= in the query make both bounds inclusive.
        androidx.bindLong(1, 0)
        androidx.bindLong(2, 328L)
        val signal = CancellationSignal()
        val list = CommonHelpers.queryCoroutine(
            dao.database,
            signal,
            DuaQuery(dao, androidx, 2),
        ) as List<DuaDetailsEntity>
        // Details are grouped by their dua, keeping query order
        val grouped = mutableMapOf<Int, MutableList<DuaDetailsEntity>>()
        for (element in list) {
            // A row with a null duaGlobalID falls into the same group as rows whose id is 0.
            val key = element.duaGlobalID ?: 0
            grouped.getOrPut(key) { mutableListOf() }.add(element)
        }
        val results = mutableListOf<AzkarDetailConsume>()
        // Groups come out in the order each dua first appears. Rows with dua ids 5, 3, 5 give a
        // group of two rows for 5, then a group of one row for 3.
        for (entry in grouped) {
            if (entry.value.isNotEmpty()) {
                results.add(AzkarDetailConsume(entry.value))
            }
        }
        return results
    }
}
