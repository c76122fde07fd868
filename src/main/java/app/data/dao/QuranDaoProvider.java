/*
 * Holds the database and a PrayerInsertAdapter built with this provider and that database, both
 * set once in the constructor.
 */
package app.data.dao;

import com.pridatra.muslimprayer.data.database.AppDB_Impl;

public final class QuranDaoProvider {
    public final AppDB_Impl database;
    public final PrayerInsertAdapter verseInsert;

    public QuranDaoProvider(AppDB_Impl database) {
        this.database = database;
        this.verseInsert = new PrayerInsertAdapter(this, database);
        new PrayerDeleteUpdateAdapter(database, 0);
        new PrayerDeleteUpdateAdapter(database, 1);
    }
}
