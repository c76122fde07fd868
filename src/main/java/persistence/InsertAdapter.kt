package persistence

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import t2.g_2
import y2.k_2

/** Room's EntityInsertionAdapter as Java adapters spell it (createQuery/bind), with g_2's short names too. */
abstract class InsertAdapter(database: RoomDatabase) : g_2<Any?>(database) {
    public abstract override fun createQuery(): String
    abstract override fun bind(statement: SupportSQLiteStatement, entity: Any?)

    override fun c(): String = createQuery()
    override fun n(stmt: k_2, entity: Any?) = bind(stmt, entity)
}
