/*
 * Supplies the insert-or-replace SQL for table_prayer and binds a PrayerEntity's fields to its
 * four placeholders. The positions 1 to 4 follow the column order in the SQL text, so reordering
 * either side requires changing the other.
 */
package app.data.dao

import com.pridatra.muslimprayer.data.database.AppDB_Impl
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import app.model.PrayerEntity
import t2.g_2
import y2.k_2

class PrayerInsertAdapter(
    val dao: QuranDaoProvider,
    appDB_Impl: AppDB_Impl
) : g_2<PrayerEntity>(appDB_Impl) {

    override fun c(): String {
        return "INSERT OR REPLACE INTO `table_prayer` (`type`,`time`,`epochDay`,`isMarked`) VALUES (?,?,?,?)"
    }

    override fun n(stmt: k_2, entity: PrayerEntity) {
        // The prayer type is stored by its enum name.
        val _tmp = when (entity.type) {
            NotifyTimeType.FAJR -> "FAJR"
            NotifyTimeType.SUNRISE -> "SUNRISE"
            NotifyTimeType.DHUHR -> "DHUHR"
            NotifyTimeType.ASR -> "ASR"
            NotifyTimeType.MAGHRIB -> "MAGHRIB"
            NotifyTimeType.ISHAA -> "ISHAA"
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: ${entity.type}")
        }

        stmt.k(1, _tmp)
        stmt.r(2, entity.time)
        stmt.r(3, entity.epochDay)
        // isMarked is stored as 1 or 0, which matches PrayerCallable kind 1 reading any non-zero
        // value as true.
        stmt.r(4, if (entity.isMarked) 1L else 0L)
    }
}
