/*
 * Lets subclasses write Room inserts against the y2.k_2 statement wrapper: Room calls createQuery
 * and bind, which forward to c and n.
 */
package t2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import y2.k_2

/**
 * Room's EntityInsertionAdapter: c = createQuery, n = bind, a = acquire, k = release.
 */
abstract class g_2<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    abstract fun c(): String
    abstract fun n(stmt: k_2, entity: T)

    override fun createQuery(): String = c()
    /**
     * k_2.of reuses a statement that is already a k_2 rather than wrapping it twice.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: T) = n(k_2.of(statement), entity)

    fun a(): k_2 = k_2.of(acquire())
    fun k(stmt: k_2) = release(stmt.statement)
}
