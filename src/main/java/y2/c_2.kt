package y2

import androidx.sqlite.db.SupportSQLiteDatabase

/** A SupportSQLiteDatabase under its short name; g = execSQL. */
class c_2 private constructor(@JvmField val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    fun g(sql: String) = db.execSQL(sql)

    companion object {
        @JvmStatic
        fun of(db: SupportSQLiteDatabase): c_2 = db as? c_2 ?: c_2(db)
    }
}
