/*
 * Reads the rows of the Cursor obtained for one RoomSQLiteQuery on the database held by a
 * DatabaseHolder and turns them into entity objects, with queryKind choosing the row shape and the
 * result form. Kind 0 returns every row as a list of DuaNameEntity, kind 1 returns only the first
 * row as a DuaNameEntity or null, and any other kind returns every row as a list of
 * DuaDetailsEntity. Each of the three branches maps rows inside try, then closes the cursor and
 * releases the statement in finally, so a new DuaQuery is needed for each execution.
 */
package app.data.dao;

import android.database.Cursor;

import com.pridatra.muslimprayer.data.database.AppDB_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.DuaDetailsEntity;
import app.model.DuaNameEntity;
import app.util.AppUtils;
import androidx.room.RoomSQLiteQuery;

public final class DuaQuery implements Callable {
    /**
     * This instance takes ownership of the statement: every branch of call() releases it, whether
     * the rows map cleanly or an exception escapes.
     */
    public final RoomSQLiteQuery statement;
    /**
     * The database is read from this holder when call() runs, not when the query is built.
     */
    public final DatabaseHolder databaseHolder;
    /**
     * Only 0 and 1 are matched explicitly; every other value, including 2 and negatives, falls to
     * the DuaDetailsEntity branch, which expects a different set of columns.
     */
    public final int queryKind;

    /**
     * Stores the three values with no checks; a null holder only fails later, inside call().
     */
    public DuaQuery(DatabaseHolder databaseHolder, RoomSQLiteQuery statement, int queryKind) {
        this.queryKind = queryKind;
        this.databaseHolder = databaseHolder;
        this.statement = statement;
    }

    /**
     * Returns Object through the raw Callable, so callers must cast to ArrayList or DuaNameEntity
     * according to the queryKind they passed, and must allow null for kind 1.
     */
    @Override
    public final Object call() {
        switch (queryKind) {
            case 0:{
                AppDB_Impl database = this.databaseHolder.database;
                RoomSQLiteQuery statement = this.statement;
                // The cursor is created with this database and statement before try; everything
                // after it sits inside try, so the finally block runs even if a column lookup
                // fails.
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    // Indexes are looked up once by column name before the row loop, so each row
                    // reads by position without repeating the name lookup.
                    int uid = AppUtils.getColumnIndexOrThrow(cursor, "uid");
                    int ID = AppUtils.getColumnIndexOrThrow(cursor, "ID");
                    int duaGlobalId = AppUtils.getColumnIndexOrThrow(cursor, "dua_global_id");
                    int bookId = AppUtils.getColumnIndexOrThrow(cursor, "book_id");
                    int chapId = AppUtils.getColumnIndexOrThrow(cursor, "chap_id");
                    int duaId = AppUtils.getColumnIndexOrThrow(cursor, "dua_id");
                    int chapname = AppUtils.getColumnIndexOrThrow(cursor, "chapname");
                    int duaname = AppUtils.getColumnIndexOrThrow(cursor, "duaname");
                    int tags = AppUtils.getColumnIndexOrThrow(cursor, "tags");
                    int category = AppUtils.getColumnIndexOrThrow(cursor, "category");
                    // Capacity is set to the row count so the list does not grow while filling; an
                    // empty result returns an empty list, never null.
                    ArrayList _result = new ArrayList(cursor.getCount());
                    // moveToNext advances one row per pass and returns false after the last row,
                    // ending the loop; rows keep the order the cursor returns them in.
                    while (cursor.moveToNext()) {
                        final int _tmpUid;
                        // uid is read as a plain int with no null check, unlike every other column
                        // here, so the mapping treats it as always present.
                        _tmpUid = cursor.getInt(uid);
                        final Float _tmpID;
                        // ID maps to a Float and isNull is checked first, so a SQL NULL becomes a
                        // Java null instead of a number; for example a stored 2.5 yields 2.5f.
                        if (cursor.isNull(ID)) {
                            _tmpID = null;
                        } else {
                            _tmpID = cursor.getFloat(ID);
                        }
                        // The remaining columns follow the same pattern: integer columns become
                        // Integer and text columns String, each null when the cell is NULL.
                        final Integer _tmpDuaGlobalId;
                        if (cursor.isNull(duaGlobalId)) {
                            _tmpDuaGlobalId = null;
                        } else {
                            _tmpDuaGlobalId = cursor.getInt(duaGlobalId);
                        }
                        final Integer _tmpBookId;
                        if (cursor.isNull(bookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = cursor.getInt(bookId);
                        }
                        final Integer _tmpChapId;
                        if (cursor.isNull(chapId)) {
                            _tmpChapId = null;
                        } else {
                            _tmpChapId = cursor.getInt(chapId);
                        }
                        final String _tmpDuaId;
                        if (cursor.isNull(duaId)) {
                            _tmpDuaId = null;
                        } else {
                            _tmpDuaId = cursor.getString(duaId);
                        }
                        final String _tmpChapname;
                        if (cursor.isNull(chapname)) {
                            _tmpChapname = null;
                        } else {
                            _tmpChapname = cursor.getString(chapname);
                        }
                        final String _tmpDuaname;
                        if (cursor.isNull(duaname)) {
                            _tmpDuaname = null;
                        } else {
                            _tmpDuaname = cursor.getString(duaname);
                        }
                        final String _tmpTags;
                        if (cursor.isNull(tags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = cursor.getString(tags);
                        }
                        final String _tmpCategory;
                        if (cursor.isNull(category)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = cursor.getString(category);
                        }
                        // Argument order must match the DuaNameEntity constructor: uid, ID,
                        // dua_global_id, book_id, chap_id, dua_id, chapname, duaname, tags,
                        // category.
                        _result.add(new DuaNameEntity(_tmpUid, _tmpID, _tmpDuaGlobalId, _tmpBookId, _tmpChapId, _tmpDuaId, _tmpChapname, _tmpDuaname, _tmpTags, _tmpCategory));
                    }
                    // Returned from inside try, so the finally below still closes the cursor and
                    // releases the statement before the caller receives the list.
                    return _result;
                } finally {
                    // These two steps run on normal return and when an exception leaves the try;
                    // once the statement is released here, the same DuaQuery must not be called
                    // again.
                    cursor.close();
                    statement.release();
                }
            }
            // Resolves the same ten columns as kind 0, but maps at most one row.
            case 1:{
                AppDB_Impl database = this.databaseHolder.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    int uid = AppUtils.getColumnIndexOrThrow(cursor, "uid");
                    int ID = AppUtils.getColumnIndexOrThrow(cursor, "ID");
                    int duaGlobalId = AppUtils.getColumnIndexOrThrow(cursor, "dua_global_id");
                    int bookId = AppUtils.getColumnIndexOrThrow(cursor, "book_id");
                    int chapId = AppUtils.getColumnIndexOrThrow(cursor, "chap_id");
                    int duaId = AppUtils.getColumnIndexOrThrow(cursor, "dua_id");
                    int chapname = AppUtils.getColumnIndexOrThrow(cursor, "chapname");
                    int duaname = AppUtils.getColumnIndexOrThrow(cursor, "duaname");
                    int tags = AppUtils.getColumnIndexOrThrow(cursor, "tags");
                    int category = AppUtils.getColumnIndexOrThrow(cursor, "category");
                    final DuaNameEntity _result;
                    // moveToFirst is false on an empty result, giving null; with several rows only
                    // the first is mapped and the rest are ignored, so three matching rows still
                    // yield one entity.
                    if (cursor.moveToFirst()) {
                        final int _tmpUid;
                        _tmpUid = cursor.getInt(uid);
                        final Float _tmpID;
                        if (cursor.isNull(ID)) {
                            _tmpID = null;
                        } else {
                            _tmpID = cursor.getFloat(ID);
                        }
                        final Integer _tmpDuaGlobalId;
                        if (cursor.isNull(duaGlobalId)) {
                            _tmpDuaGlobalId = null;
                        } else {
                            _tmpDuaGlobalId = cursor.getInt(duaGlobalId);
                        }
                        final Integer _tmpBookId;
                        if (cursor.isNull(bookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = cursor.getInt(bookId);
                        }
                        final Integer _tmpChapId;
                        if (cursor.isNull(chapId)) {
                            _tmpChapId = null;
                        } else {
                            _tmpChapId = cursor.getInt(chapId);
                        }
                        final String _tmpDuaId;
                        if (cursor.isNull(duaId)) {
                            _tmpDuaId = null;
                        } else {
                            _tmpDuaId = cursor.getString(duaId);
                        }
                        final String _tmpChapname;
                        if (cursor.isNull(chapname)) {
                            _tmpChapname = null;
                        } else {
                            _tmpChapname = cursor.getString(chapname);
                        }
                        final String _tmpDuaname;
                        if (cursor.isNull(duaname)) {
                            _tmpDuaname = null;
                        } else {
                            _tmpDuaname = cursor.getString(duaname);
                        }
                        final String _tmpTags;
                        if (cursor.isNull(tags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = cursor.getString(tags);
                        }
                        final String _tmpCategory;
                        if (cursor.isNull(category)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = cursor.getString(category);
                        }
                        _result = new DuaNameEntity(_tmpUid, _tmpID, _tmpDuaGlobalId, _tmpBookId, _tmpChapId, _tmpDuaId, _tmpChapname, _tmpDuaname, _tmpTags, _tmpCategory);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Any queryKind other than 0 or 1 lands here, and the statement must then return the
            // thirteen DuaDetailsEntity columns, such as dua_segment_id, top and arabic.
            default:{
                AppDB_Impl database = this.databaseHolder.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = com.facebook.appevents.g_2.K(database, statement);
                try {
                    int uid = AppUtils.getColumnIndexOrThrow(cursor, "uid");
                    // Lookup order does not change results, since each index is found by name;
                    // what must match is the argument order in the DuaDetailsEntity constructor
                    // call below, where book_id comes before ID.
                    int bookId = AppUtils.getColumnIndexOrThrow(cursor, "book_id");
                    int ID = AppUtils.getColumnIndexOrThrow(cursor, "ID");
                    int duaGlobalId = AppUtils.getColumnIndexOrThrow(cursor, "dua_global_id");
                    int duaSegmentId = AppUtils.getColumnIndexOrThrow(cursor, "dua_segment_id");
                    int top = AppUtils.getColumnIndexOrThrow(cursor, "top");
                    int arabicDiacless = AppUtils.getColumnIndexOrThrow(cursor, "arabic_diacless");
                    int arabic = AppUtils.getColumnIndexOrThrow(cursor, "arabic");
                    int transliteration = AppUtils.getColumnIndexOrThrow(cursor, "transliteration");
                    int translations = AppUtils.getColumnIndexOrThrow(cursor, "translations");
                    int bottom = AppUtils.getColumnIndexOrThrow(cursor, "bottom");
                    int appReference = AppUtils.getColumnIndexOrThrow(cursor, "app_reference");
                    int reference = AppUtils.getColumnIndexOrThrow(cursor, "reference");
                    // Sized to the row count, as in kind 0; no rows give an empty list.
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int _tmpUid;
                        // uid again has no null check; the other twelve columns become null when
                        // their cell is NULL.
                        _tmpUid = cursor.getInt(uid);
                        final Integer _tmpBookId;
                        if (cursor.isNull(bookId)) {
                            _tmpBookId = null;
                        } else {
                            _tmpBookId = cursor.getInt(bookId);
                        }
                        final Float _tmpID;
                        if (cursor.isNull(ID)) {
                            _tmpID = null;
                        } else {
                            _tmpID = cursor.getFloat(ID);
                        }
                        final Integer _tmpDuaGlobalId;
                        if (cursor.isNull(duaGlobalId)) {
                            _tmpDuaGlobalId = null;
                        } else {
                            _tmpDuaGlobalId = cursor.getInt(duaGlobalId);
                        }
                        final Integer _tmpDuaSegmentId;
                        if (cursor.isNull(duaSegmentId)) {
                            _tmpDuaSegmentId = null;
                        } else {
                            _tmpDuaSegmentId = cursor.getInt(duaSegmentId);
                        }
                        final String _tmpTop;
                        if (cursor.isNull(top)) {
                            _tmpTop = null;
                        } else {
                            _tmpTop = cursor.getString(top);
                        }
                        final String _tmpArabicDiacless;
                        if (cursor.isNull(arabicDiacless)) {
                            _tmpArabicDiacless = null;
                        } else {
                            _tmpArabicDiacless = cursor.getString(arabicDiacless);
                        }
                        final String _tmpArabic;
                        if (cursor.isNull(arabic)) {
                            _tmpArabic = null;
                        } else {
                            _tmpArabic = cursor.getString(arabic);
                        }
                        final String _tmpTransliteration;
                        if (cursor.isNull(transliteration)) {
                            _tmpTransliteration = null;
                        } else {
                            _tmpTransliteration = cursor.getString(transliteration);
                        }
                        final String _tmpTranslations;
                        if (cursor.isNull(translations)) {
                            _tmpTranslations = null;
                        } else {
                            _tmpTranslations = cursor.getString(translations);
                        }
                        final String _tmpBottom;
                        if (cursor.isNull(bottom)) {
                            _tmpBottom = null;
                        } else {
                            _tmpBottom = cursor.getString(bottom);
                        }
                        final String _tmpAppReference;
                        if (cursor.isNull(appReference)) {
                            _tmpAppReference = null;
                        } else {
                            _tmpAppReference = cursor.getString(appReference);
                        }
                        final String _tmpReference;
                        if (cursor.isNull(reference)) {
                            _tmpReference = null;
                        } else {
                            _tmpReference = cursor.getString(reference);
                        }
                        // Thirteen arguments in constructor order: uid, book_id, ID,
                        // dua_global_id, dua_segment_id, then the eight text columns from top
                        // through reference.
                        _result.add(new DuaDetailsEntity(_tmpUid, _tmpBookId, _tmpID, _tmpDuaGlobalId, _tmpDuaSegmentId, _tmpTop, _tmpArabicDiacless, _tmpArabic, _tmpTransliteration, _tmpTranslations, _tmpBottom, _tmpAppReference, _tmpReference));
                    }
                    return _result;
                } finally {
                    // Same cleanup as the other branches; the entities already hold the values
                    // read from the cursor, so closing it does not affect the returned list.
                    cursor.close();
                    statement.release();
                }
            }
        }
    }
}
