/*
 * Looks up one dua name by its global id. When a row is found, it becomes the recent reading: its
 * uid joins the read chapters, and its id and name go into both view-model state and preferences.
 * When no row matches, nothing changes.
 */
package azkar.viewmodel

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.data.dao.DuaQuery
import app.model.DuaNameEntity
import app.util3.CommonHelpers

internal class LoadAzkarByIdCoroutine(
    private val viewModel: AzkarViewModel,
    private val duaId: Int,
) {
    suspend fun load() {
        val dao = viewModel.azkarRepository.azkarDataSource.azkarDAO
        val sql = "SELECT * FROM duanames where duanames.dua_global_id like ?"
        val androidx = RoomSQLiteQuery.acquire(sql, 1)
        androidx.bindLong(1, duaId.toLong())
        val signal = CancellationSignal()
        val duaName = CommonHelpers.queryCoroutine(
            dao.database,
            signal,
            DuaQuery(dao, androidx, 1),
        ) as DuaNameEntity?
        if (duaName != null) {
            // Works on a copy of the stored set, adds the uid and writes the whole set back.
            val chapters = HashSet(viewModel.preferenceStore().readChapters)
            chapters.add(duaName.uid.toString())
            viewModel.preferenceStore().readChapters = chapters
            // A null id becomes progress 0, and that same value is then persisted as
            // recentAzkarId.
            viewModel.progress.floatValue = (duaName.id ?: 0.0f)
            viewModel.preferenceStore().recentAzkarId = viewModel.progress.floatValue
            viewModel.recentAzkar.value = duaName.duaName ?: ""
            viewModel.preferenceStore().recentAzkar = viewModel.recentAzkar.value
        }
    }
}
