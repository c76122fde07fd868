/*
 * Runs one of several database or service operations, chosen by kind, as a Callable. Kinds 0 and 1
 * work through a QuranDaoProvider. Kinds 2 and 3 work through a PrayerDaoHolder. Any other kind,
 * including the 4 set by the secondary constructor, treats owner as a listener and arg as a
 * client. The casts of owner and arg are only checked when call() runs, so a mismatched pair
 * throws ClassCastException there rather than at construction.
 */
package app.data.dao

import android.os.Bundle
import android.os.DeadObjectException
import androidx.room.util.getColumnIndexOrThrow
import app.model.PrayerEntity
import app.model.SurahDetailEntity
import com.google.android.gms.internal.play_billing.zze
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.revenuecat.purchases.google.usecase.b_2
import t2.u_2
import x3.E_2
import x3.S_2
import x3.c_2
import java.util.concurrent.Callable

// kind selects the operation that call() runs on owner and arg.
class PrayerCallable(
    val kind: Int,
    val owner: Any?,
    val arg: Any?
) : Callable<Any?> {

    /**
     * Puts the listener in owner and the client in arg, the reverse of the parameter order, which
     * is how the final branch casts them back.
     */
    constructor(wrapper: c_2, params: b_2) : this(4, params, wrapper)

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                // Inserts one prayer inside a transaction and returns the statement's result.
                val dao = owner as QuranDaoProvider
                val _db = dao.database
                // c() comes first and j() sits in the outer finally, so j() runs even if binding
                // or running throws, while n() is reached only after a successful insert.
                _db.c()
                // The return leaves call() directly with the statement's result rather than
                // falling through the when.
                return try {
                    val _result = dao.verseInsert.a().let { stmt ->
                        try {
                            dao.verseInsert.n(stmt, arg as PrayerEntity)
                            stmt.a()
                        } finally {
                            // k releases the statement whether or not the bind or run threw.
                            dao.verseInsert.k(stmt)
                        }
                    }
                    _db.n()
                    _result
                } finally {
                    _db.j()
                }
            }
            1 -> {
                val dao = owner as QuranDaoProvider
                val _db = dao.database
                val _cursor = com.facebook.appevents.g_2.K(_db, arg as u_2)
                try {
                    // Indexes are looked up once by name, and a missing column throws before any
                    // row is read.
                    val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfTime = getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfEpochDay = getColumnIndexOrThrow(_cursor, "epochDay")
                    val _cursorIndexOfIsMarked = getColumnIndexOrThrow(_cursor, "isMarked")
                    // The list is sized to the row count, so it does not grow while filling.
                    val _result = ArrayList<PrayerEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: PrayerEntity
                        val _tmpType: NotifyTimeType
                        val _tmp: String = _cursor.getString(_cursorIndexOfType)
                        // A stored name outside the six known values throws and aborts the whole
                        // read, but the finally below still closes the cursor.
                        _tmpType =
                            when (_tmp) {
                                "SUNRISE" -> NotifyTimeType.SUNRISE
                                "ASR" -> NotifyTimeType.ASR
                                "FAJR" -> NotifyTimeType.FAJR
                                "DHUHR" -> NotifyTimeType.DHUHR
                                "ISHAA" -> NotifyTimeType.ISHAA
                                "MAGHRIB" -> NotifyTimeType.MAGHRIB
                                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
                            }
                        val _tmpTime: Long
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                        val _tmpEpochDay: Long
                        _tmpEpochDay = _cursor.getLong(_cursorIndexOfEpochDay)
                        val _tmpIsMarked: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarked)
                        // Any non-zero integer reads as true, so a row ("ASR", 1000, 19000, 1)
                        // becomes PrayerEntity(ASR, 1000, 19000, true).
                        _tmpIsMarked = _tmp_1 != 0
                        _item = PrayerEntity(_tmpType,_tmpTime,_tmpEpochDay,_tmpIsMarked)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _cursor.close()
                    // The query is released after the cursor closes, on success and failure alike.
                    val query = arg as u_2
                    query.release()
                }
            }
            2 -> {
                val dao = owner as PrayerDaoHolder
                val _db = dao.database
                _db.c()
                try {
                    dao.insertAdapter.a().run {
                        try {
                            (arg as ArrayList<SurahDetailEntity>).forEach { prayer ->
                                dao.insertAdapter.n(this, prayer)
                                // One statement is reused: each row is rebound and run in turn,
                                // so an empty list runs nothing.
                                a()
                            }
                        }finally {
                            dao.insertAdapter.k(this)
                        }
                    }
                    // This is reached only when every row ran, because a throw from any row skips
                    // it, though j() below still runs.
                    _db.n()
                } finally {
                    _db.j()
                }
            }
            3 -> {
                val delete = owner as PrayerDaoHolder
                val _stmt = delete.deleteAdapter.a()
                val _db = delete.database
                // Index 1 is bound to the constant 1 and index 2 to the string in arg before any
                // database call starts.
                _stmt.r(1, 1L)
                _stmt.k(2, arg as String)
                try {
                    _db.c()
                    try {
                        _stmt.c()
                        _db.n()
                    } finally {
                        _db.j()
                    }
                } finally {
                    // The outer finally releases the statement even when c() or j() throws.
                    delete.deleteAdapter.k(_stmt)
                }
            }
            else -> {
                val client = arg as c_2
                val listener = owner as b_2
                try {
                    // h is read under the lock on client.a, and the local copy is used afterwards,
                    // so a later change to h does not affect this call.
                    val service = synchronized(client.a) {
                        client.h
                    }
                    if (service == null) {
                        // With no service, z reports to the listener with S_2.k and 119, and
                        // nothing is sent.
                        client.z(listener, S_2.k, 119, null)
                    } else {
                        val packageName = client.f.packageName
                        val bundleKey = client.c
                        val bundleValue = client.E
                        val bundle = Bundle()
                        zze.zzc(bundle, bundleKey, bundleValue)
                        service.zzp(18, packageName, bundle, E_2(listener, client.g, client.l))
                    }
                } catch (e: DeadObjectException) {
                    client.z(listener, S_2.k, 62, e)
                } catch (e: Exception) {
                    client.z(listener, S_2.i, 62, e)
                }
                // The branch yields null, and outcomes reach the listener through z or the
                // wrapper.
                null
            }
        }
    }
}
