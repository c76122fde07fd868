package t2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import y2.k_2

/** Room's SharedSQLiteStatement: c = createQuery, a = acquire, k = release. */
abstract class f_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun c(): String

    override fun createQuery(): String = c()

    fun a(): k_2 = k_2.of(acquire())
    fun k(stmt: k_2) = release(stmt.statement)
}
