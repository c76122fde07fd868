package app.data.dao

import com.pridatra.muslimprayer.data.database.AppDB_Impl
import t2.f_2

class PrayerDeleteUpdateAdapter(
    appDB_Impl: AppDB_Impl,
    val kind: Int
) : f_2(appDB_Impl) {

    // kind 0 gives the delete statement, any other value the update statement.
    override fun c(): String {
        return when (kind) {
            // Rows are matched on epochDay and time together, so both WHERE placeholders need
            // binding.
            0 -> "DELETE FROM `table_prayer` WHERE `epochDay` = ? AND `time` = ?"
            else -> "UPDATE OR ABORT `table_prayer` SET `type` = ?,`time` = ?,`epochDay` = ?,`isMarked` = ? WHERE `epochDay` = ? AND `time` = ?"
        }
    }
}
