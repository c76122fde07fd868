package t2

/** Room's RoomSQLiteQuery. */
typealias u_2 = androidx.room.RoomSQLiteQuery
