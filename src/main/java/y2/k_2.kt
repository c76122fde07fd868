package y2

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A SupportSQLiteStatement under its short name: k = bindString, r = bindLong, a = executeInsert,
 * c = executeUpdateDelete.
 */
class k_2 private constructor(@JvmField val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun k(index: Int, value: String) = statement.bindString(index, value)
    fun r(index: Int, value: Long) = statement.bindLong(index, value)
    fun a(): Long = statement.executeInsert()
    fun c(): Int = statement.executeUpdateDelete()

    companion object {
        @JvmStatic
        fun of(statement: SupportSQLiteStatement): k_2 = statement as? k_2 ?: k_2(statement)
    }
}
