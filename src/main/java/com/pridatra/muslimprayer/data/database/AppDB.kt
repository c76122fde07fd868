/*
 * Declares an abstract database class extending r_2 that exposes three DAO accessors, which
 * AppDB_Impl implements.
 */
package com.pridatra.muslimprayer.data.database

import app.data.dao.DatabaseHolder
import app.data.dao.PrayerDaoHolder
import app.data.dao.QuranDaoProvider
import t2.r_2

abstract class AppDB : r_2() {
    abstract fun surahDao(): PrayerDaoHolder
    abstract fun prayerDao(): QuranDaoProvider
    abstract fun duaDao(): DatabaseHolder
}
