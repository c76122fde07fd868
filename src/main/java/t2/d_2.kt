package t2

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's DatabaseConfiguration as the generated code reads it: a = context, b = name,
 * c.f(cfg) = sqliteOpenHelperFactory.create(cfg).
 */
class d_2(@JvmField val config: DatabaseConfiguration) {
    val a: Context get() = config.context
    val b: String? get() = config.name
    val c: d_2 get() = this

    fun f(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(configuration)
}
