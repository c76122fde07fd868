package t2

/** Room's InvalidationTracker(database, shadowTablesMap, viewTables, vararg tableNames). */
typealias m = androidx.room.InvalidationTracker
