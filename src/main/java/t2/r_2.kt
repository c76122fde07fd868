package t2

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's RoomDatabase under the short names the generated database code uses: e = createOpenHelper,
 * d = createInvalidationTracker, i/h/f = the type-converter and auto-migration lists, a = mDatabase,
 * g = mCallbacks, c/n/j = begin/mark successful/end a transaction, k = internalInitInvalidationTracker.
 */
abstract class r_2 : RoomDatabase() {
    var a: SupportSQLiteDatabase?
        get() = mDatabase
        set(value) {
            mDatabase = value
        }

    val g: List<Callback>?
        get() = mCallbacks

    abstract fun e(config: d_2): SupportSQLiteOpenHelper
    abstract fun d(): InvalidationTracker
    abstract fun i(): Map<Class<*>, List<Class<*>>>
    abstract fun h(): Set<*>
    abstract fun f(map: LinkedHashMap<*, *>): List<*>

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = e(d_2(config))
    override fun createInvalidationTracker(): InvalidationTracker = d()
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = i()

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        h() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = f(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    /** The app never clears its tables; the generated body for it is not part of the database code. */
    override fun clearAllTables() {
        throw UnsupportedOperationException("clearAllTables")
    }

    fun c() = beginTransaction()
    fun n() = setTransactionSuccessful()
    fun j() = endTransaction()
    fun k(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
}
