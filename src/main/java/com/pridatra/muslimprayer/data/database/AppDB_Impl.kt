/*
 * Concrete AppDB subclass that supplies the open-helper factory, the invalidation tracker and the
 * three DAO objects. e wraps the config in a t_2 callback and asks config.c to build the helper. d
 * registers nine table names with an InvalidationTracker. Each DAO is built lazily with this
 * database passed to its constructor, then reused by later accessor calls. i maps each DAO class
 * to an empty list, while h and f return new empty collections.
 */
package com.pridatra.muslimprayer.data.database

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.callback.AppDatabaseCallback
import app.data.dao.DatabaseHolder
import app.data.dao.PrayerDaoHolder
import app.data.dao.QuranDaoProvider
import t2.d_2
import t2.t_2

public class AppDB_Impl : AppDB() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * instance per DAO.
     */
    private val _prayerDao: Lazy<QuranDaoProvider> = lazy {
        QuranDaoProvider(this)
    }

    private val _duaDao: Lazy<DatabaseHolder> = lazy {
        DatabaseHolder(this)
    }

    private val _surahDao: Lazy<PrayerDaoHolder> = lazy {
        PrayerDaoHolder(this)
    }

    /**
     * Passes the config, AppDatabaseCallback and the two fixed strings into t_2, then lets
     * config.c build the returned SupportSQLiteOpenHelper.
     */
    public override fun e(config: d_2): SupportSQLiteOpenHelper {
        val _openCallback =
            t_2(
                config,
                AppDatabaseCallback(this),
                "7aaaa4d0a8a38b754b2c9fd72815b705",
                "9e8b09b00f877f953b9a5bf58354055b",
            )
        // config.a and config.b are forwarded unchanged, together with the t_2 callback just
        // built.
        val _builder = SupportSQLiteOpenHelper.Configuration(config.a, config.b, _openCallback, false)
        return config.c.f(_builder)
    }

    public override fun d(): InvalidationTracker {
        // Both maps stay empty, so the tracker gets no shadow tables and no views.
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
        // Only these nine table names are handed to the tracker.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "table_prayer", "category", "duadetails", "duanames", "duawbw",
            "surah", "surah_detail", "edition", "juz",
        )
    }

    /**
     * Each of the three DAO classes maps to an empty list, so no extra classes are associated with
     * any of them.
     */
    public override fun i(): Map<Class<*>, List<Class<*>>> =
        hashMapOf<Class<*>, List<Class<*>>>(
            QuranDaoProvider::class.java to emptyList<Class<*>>(),
            PrayerDaoHolder::class.java to emptyList<Class<*>>(),
            DatabaseHolder::class.java to emptyList<Class<*>>(),
        )

    public override fun h(): Set<*> =
        HashSet<Any?>()

    public override fun f(map: LinkedHashMap<*, *>): List<*>
    = ArrayList<Any?>()

    override fun surahDao(): PrayerDaoHolder {
        return _surahDao.value
    }

    override fun prayerDao(): QuranDaoProvider {
        return _prayerDao.value
    }

    override fun duaDao(): DatabaseHolder {
        return _duaDao.value
    }
}
