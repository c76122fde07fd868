package app.util3

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** The same Room read helper under its obfuscated name: p = CommonHelpers.queryCoroutine. */
object l {
    @JvmStatic
    suspend fun p(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): Any? =
        CommonHelpers.queryCoroutine(db, signal, callable)
}
