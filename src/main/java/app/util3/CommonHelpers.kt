package app.util3

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Shared helpers; each member says what it stands for. */
object CommonHelpers {
    /** Room's CoroutinesRoom.execute(db, inTransaction = false, signal, callable): runs a read off the main thread. */
    @JvmStatic
    suspend fun queryCoroutine(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db, false, signal, callable)
}
