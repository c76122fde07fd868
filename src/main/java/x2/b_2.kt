package x2

/** SupportSQLiteOpenHelper. */
typealias b_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
