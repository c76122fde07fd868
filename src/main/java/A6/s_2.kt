package A6

/** SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory). */
typealias s_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
