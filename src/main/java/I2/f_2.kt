package I2

/** RoomDatabase.Callback. */
typealias f_2 = androidx.room.RoomDatabase.Callback
