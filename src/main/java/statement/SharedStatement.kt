package statement

import androidx.room.RoomDatabase
import t2.f_2

/** Room's SharedSQLiteStatement as Java statements spell it (createQuery), with f_2's short names too. */
abstract class SharedStatement(database: RoomDatabase) : f_2(database) {
    public abstract override fun createQuery(): String

    override fun c(): String = createQuery()
}
