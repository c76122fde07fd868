/*
 * Maps the Cursor obtained for one RoomSQLiteQuery on the PrayerDaoHolder's database into Quran
 * model objects, with queryKind picking the shape. Kinds 0 to 3 return lists of JuzEntity,
 * EditionEntity, SurahEntity and SurahDetailEntity, kind 4 returns the first SurahEntity or null,
 * and any other kind returns a Boolean. Every branch reads inside try and, in finally, closes the
 * cursor and releases the statement, so an instance serves a single call(). Unlike DuaQuery, these
 * branches read columns without isNull checks, treating every mapped column as present.
 */
package app.data.dao;

import android.database.Cursor;

import com.pridatra.muslimprayer.data.database.AppDB_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.EditionEntity;
import app.model.JuzEntity;
import app.model.SurahDetailEntity;
import app.model.SurahEntity;
import app.util.AppUtils;
import androidx.room.RoomSQLiteQuery;

public final class QuranQuery implements Callable {
    /**
     * Supplies the database through getDatabase each time call() runs.
     */
    public final PrayerDaoHolder quranDao;
    /**
     * Owned by this instance from construction on; every branch of call() releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Values 0 through 4 each have their own branch; every other value reads a single Boolean.
     */
    public final int queryKind;

    public QuranQuery(PrayerDaoHolder quranDao, RoomSQLiteQuery statement, int queryKind) {
        this.queryKind = queryKind;
        this.quranDao = quranDao;
        this.statement = statement;
    }

    /**
     * Callers cast the Object by the kind they passed; only kind 4 can return null, and the
     * Boolean branch never does.
     */
    @Override
    public final Object call() {
        switch (queryKind) {
            case 0: {
                // The database is fetched from the holder at call time rather than stored in this
                // object.
                AppDB_Impl database = quranDao.getDatabase();
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    // Column indexes are resolved by name once per call, so the SELECT may list
                    // these columns in any order.
                    int id = AppUtils.getColumnIndexOrThrow(cursor, "id");
                    int juz = AppUtils.getColumnIndexOrThrow(cursor, "juz");
                    int surahID = AppUtils.getColumnIndexOrThrow(cursor, "surahID");
                    int startVerse = AppUtils.getColumnIndexOrThrow(cursor, "startVerse");
                    int endVerse = AppUtils.getColumnIndexOrThrow(cursor, "endVerse");
                    // Sized to the row count; zero rows give an empty list.
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int _tmpId;
                        // All five juz columns are read with getInt and no isNull check, so the
                        // mapping assumes none of them is NULL.
                        _tmpId = cursor.getInt(id);
                        final int _tmpJuz;
                        _tmpJuz = cursor.getInt(juz);
                        final int _tmpSurahID;
                        _tmpSurahID = cursor.getInt(surahID);
                        final int _tmpStartVerse;
                        _tmpStartVerse = cursor.getInt(startVerse);
                        final int _tmpEndVerse;
                        _tmpEndVerse = cursor.getInt(endVerse);
                        _result.add(new JuzEntity(_tmpId, _tmpJuz, _tmpSurahID, _tmpStartVerse, _tmpEndVerse));
                    }
                    return _result;
                } finally {
                    // The finally block runs on return and on exceptions, so the cursor is closed
                    // even when a read fails partway through the rows.
                    cursor.close();
                    statement.release();
                }
            }
            case 1: {
                // Edition rows: identifier, language, the two names, and the downloaded flag that
                // EditionDownloadUpdate sets.
                AppDB_Impl database = quranDao.getDatabase();
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    int identifier = AppUtils.getColumnIndexOrThrow(cursor, "identifier");
                    int language = AppUtils.getColumnIndexOrThrow(cursor, "language");
                    int name = AppUtils.getColumnIndexOrThrow(cursor, "name");
                    int englishName = AppUtils.getColumnIndexOrThrow(cursor, "englishName");
                    int downloaded = AppUtils.getColumnIndexOrThrow(cursor, "downloaded");
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpIdentifier;
                        // Text columns are read with getString directly, without the isNull guard
                        // used in DuaQuery.
                        _tmpIdentifier = cursor.getString(identifier);
                        final String _tmpLanguage;
                        _tmpLanguage = cursor.getString(language);
                        final String _tmpName;
                        _tmpName = cursor.getString(name);
                        final String _tmpEnglishName;
                        _tmpEnglishName = cursor.getString(englishName);
                        final boolean _tmpDownloaded;
                        // SQLite has no boolean type, so downloaded arrives as an integer: 0 maps
                        // to false and any other value to true, so 1 and 2 both give true.
                        int downloadedValue = cursor.getInt(downloaded);
                        _tmpDownloaded = downloadedValue != 0;
                        _result.add(new EditionEntity(_tmpIdentifier, _tmpLanguage, _tmpName, _tmpEnglishName, _tmpDownloaded));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Surah list; kind 4 reads the same seven columns for a single row.
            case 2: {
                AppDB_Impl database = quranDao.getDatabase();
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    int id = AppUtils.getColumnIndexOrThrow(cursor, "id");
                    int name = AppUtils.getColumnIndexOrThrow(cursor, "name");
                    int englishName = AppUtils.getColumnIndexOrThrow(cursor, "englishName");
                    int englishNameTranslation = AppUtils.getColumnIndexOrThrow(cursor, "englishNameTranslation");
                    int revelationType = AppUtils.getColumnIndexOrThrow(cursor, "revelationType");
                    int count = AppUtils.getColumnIndexOrThrow(cursor, "count");
                    int favorite = AppUtils.getColumnIndexOrThrow(cursor, "favorite");
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int _tmpId;
                        _tmpId = cursor.getInt(id);
                        final String _tmpName;
                        _tmpName = cursor.getString(name);
                        final String _tmpEnglishName;
                        _tmpEnglishName = cursor.getString(englishName);
                        final String _tmpEnglishNameTranslation;
                        _tmpEnglishNameTranslation = cursor.getString(englishNameTranslation);
                        final String _tmpRevelationType;
                        _tmpRevelationType = cursor.getString(revelationType);
                        final int _tmpCount;
                        _tmpCount = cursor.getInt(count);
                        final boolean _tmpFavorite;
                        // favorite follows the same rule as downloaded: any nonzero value means
                        // true.
                        int favoriteValue = cursor.getInt(favorite);
                        _tmpFavorite = favoriteValue != 0;
                        // SurahEntity takes the id fourth, after the three name strings rather
                        // than in column order; keep this argument order if the columns change.
                        _result.add(new SurahEntity(_tmpName, _tmpEnglishName, _tmpEnglishNameTranslation, _tmpId, _tmpRevelationType, _tmpCount, _tmpFavorite));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Verse rows from surah_detail; the fields match the columns that MultiTableInsert
            // kind 0 writes.
            case 3: {
                AppDB_Impl database = quranDao.getDatabase();
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    int id = AppUtils.getColumnIndexOrThrow(cursor, "id");
                    int surahID = AppUtils.getColumnIndexOrThrow(cursor, "surahID");
                    int indexVerse = AppUtils.getColumnIndexOrThrow(cursor, "indexVerse");
                    int indexAudio = AppUtils.getColumnIndexOrThrow(cursor, "indexAudio");
                    int text = AppUtils.getColumnIndexOrThrow(cursor, "text");
                    int edition = AppUtils.getColumnIndexOrThrow(cursor, "edition");
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int _tmpId;
                        _tmpId = cursor.getInt(id);
                        final int _tmpSurahId;
                        _tmpSurahId = cursor.getInt(surahID);
                        final int _tmpIndexVerse;
                        _tmpIndexVerse = cursor.getInt(indexVerse);
                        final int _tmpIndexAudio;
                        _tmpIndexAudio = cursor.getInt(indexAudio);
                        final String _tmpText;
                        _tmpText = cursor.getString(text);
                        final String _tmpEdition;
                        _tmpEdition = cursor.getString(edition);
                        _result.add(new SurahDetailEntity(_tmpId, _tmpSurahId, _tmpIndexVerse, _tmpIndexAudio, _tmpText, _tmpEdition));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Same columns and mapping as kind 2, but yields only the first row.
            case 4: {
                AppDB_Impl database = quranDao.getDatabase();
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    int id = AppUtils.getColumnIndexOrThrow(cursor, "id");
                    int name = AppUtils.getColumnIndexOrThrow(cursor, "name");
                    int englishName = AppUtils.getColumnIndexOrThrow(cursor, "englishName");
                    int englishNameTranslation = AppUtils.getColumnIndexOrThrow(cursor, "englishNameTranslation");
                    int revelationType = AppUtils.getColumnIndexOrThrow(cursor, "revelationType");
                    int count = AppUtils.getColumnIndexOrThrow(cursor, "count");
                    int favorite = AppUtils.getColumnIndexOrThrow(cursor, "favorite");
                    final SurahEntity _result;
                    // An empty result gives null; with several rows only the first is mapped, so
                    // two matches still return one SurahEntity.
                    if (cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = cursor.getInt(id);
                        final String _tmpName;
                        _tmpName = cursor.getString(name);
                        final String _tmpEnglishName;
                        _tmpEnglishName = cursor.getString(englishName);
                        final String _tmpEnglishNameTranslation;
                        _tmpEnglishNameTranslation = cursor.getString(englishNameTranslation);
                        final String _tmpRevelationType;
                        _tmpRevelationType = cursor.getString(revelationType);
                        final int _tmpCount;
                        _tmpCount = cursor.getInt(count);
                        final boolean _tmpFavorite;
                        int favoriteValue = cursor.getInt(favorite);
                        _tmpFavorite = favoriteValue != 0;
                        _result = new SurahEntity(_tmpName, _tmpEnglishName, _tmpEnglishNameTranslation, _tmpId, _tmpRevelationType, _tmpCount, _tmpFavorite);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Catch-all for any queryKind outside 0 to 4; unlike the other branches it ignores
            // column names and reads position 0.
            default:{
                AppDB_Impl database = quranDao.getDatabase();
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    // Single boolean read from the first column; false when there is no row.
                    final Boolean _result;
                    if (cursor.moveToFirst()) {
                        // A first-column value of 5 gives true and 0 gives false.
                        _result = cursor.getInt(0) != 0;
                    } else {
                        _result = Boolean.FALSE;
                    }
                    return _result;
                } finally {
                    // Cleanup is identical in all six branches; after it runs, this instance's
                    // statement must not be used by another call().
                    cursor.close();
                    statement.release();
                }
            }
        }
    }
}
