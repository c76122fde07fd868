package t2

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import y2.c_2

/**
 * Room's RoomOpenHelper.Delegate: a = createAllTables, c = dropAllTables, e = onCreate, g = onOpen,
 * h = onPreMigrate, j = onValidateSchema. Each call hands the database on as a y2.c_2.
 */
abstract class s_2(version: Int) : RoomOpenHelper.Delegate(version) {
    abstract fun a(db: c_2)
    abstract fun c(db: c_2)
    abstract fun e(db: c_2)
    abstract fun g(db: c_2)
    open fun h(db: c_2) {}
    abstract fun j(db: c_2): RoomOpenHelper.ValidationResult

    override fun createAllTables(db: SupportSQLiteDatabase) = a(c_2.of(db))
    override fun dropAllTables(db: SupportSQLiteDatabase) = c(c_2.of(db))
    override fun onCreate(db: SupportSQLiteDatabase) = e(c_2.of(db))
    override fun onOpen(db: SupportSQLiteDatabase) = g(c_2.of(db))
    override fun onPreMigrate(db: SupportSQLiteDatabase) = h(c_2.of(db))
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = j(c_2.of(db))
}
