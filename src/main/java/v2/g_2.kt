package v2

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's TableInfo: g_2(name, columns, foreignKeys, indices) builds one, g_2.a(db, table) = TableInfo.read. */
object g_2 {
    operator fun invoke(
        name: String,
        columns: Map<String, TableInfo.Column>,
        foreignKeys: Set<TableInfo.ForeignKey>,
        indices: Set<TableInfo.Index>,
    ): TableInfo = TableInfo(name, columns, foreignKeys, indices)

    @JvmStatic
    fun a(db: SupportSQLiteDatabase, tableName: String): TableInfo = TableInfo.read(db, tableName)
}
