/*
 * Reads every dua name from the duanames table through Room and groups the rows by chapter id.
 */
package azkar.viewmodel

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.data.dao.DuaQuery
import app.model.DuaNameEntity
import app.util3.CommonHelpers

internal class DuaNamesByGroupCoroutine(private val viewModel: AzkarViewModel) {
    suspend fun load(): Map<Int?, List<DuaNameEntity>> {
        val dao = viewModel.azkarRepository.azkarDataSource.azkarDAO
        val sql = "SELECT * FROM duanames where (duanames.duaname like ? or NUll=? or ''=?)"
        // The argument count of 3 matches the three placeholders in the SQL.
        val androidx = RoomSQLiteQuery.acquire(sql, 3)
        // An empty filter pattern matches every name
        androidx.bindString(1, "%" + "" + "%")
        androidx.bindString(2, "%" + "" + "%")
        androidx.bindString(3, "%" + "" + "%")
        val signal = CancellationSignal()
        val list = CommonHelpers.queryCoroutine(
            dao.database,
            signal,
            DuaQuery(dao, androidx, 0),
        ) as List<DuaNameEntity>
        val grouped = mutableMapOf<Int?, MutableList<DuaNameEntity>>()
        for (item in list) {
            val key = item.chapID
            // Rows with chapID 1, 2, 1 give {1: [first, third], 2: [second]}, and a null chapID
            // gets its own key.
            grouped.getOrPut(key) { mutableListOf() }.add(item)
        }
        // mutableMapOf keeps insertion order, so chapters appear in the order their first row was
        // read.
        return grouped
    }
}
