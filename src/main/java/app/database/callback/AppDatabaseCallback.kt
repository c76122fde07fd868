/*
 * Holds the SQL and expected column layouts for nine tables and routes them through six overridden
 * methods. Method a hands the CREATE strings and a room_master_table row to db. Method c hands
 * over the matching DROP strings and then notifies each callback found in database.g, and e and g
 * relay onCreate and onOpen the same way. Method j rebuilds a description of each table from
 * hard-coded column specs and compares it with one obtained from db, producing a
 * RoomOpenHelper.ValidationResult. The companion's strings and j's specs describe one schema
 * twice, so they have to be kept in step.
 */
package app.database.callback

import com.facebook.appevents.g_2
import com.pridatra.muslimprayer.data.database.AppDB_Impl
import t2.s_2
import y2.c_2
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper

/**
 * Room open-helper delegate for the app database: creates, drops and validates
 * the schema and notifies the registered callbacks.
 */
class AppDatabaseCallback(
    val database: AppDB_Impl
) : s_2(2) {

    /**
     * Passes the nine CREATE TABLE IF NOT EXISTS strings to db.g in a fixed order, then the
     * master-table creation, then the INSERT OR REPLACE. The master table has to come before the
     * insert that targets it. Written as SQL, IF NOT EXISTS and OR REPLACE let the same sequence
     * meet existing tables without error and keep a single row per id.
     */
    override fun a(db: c_2) {
        db.g(CREATE_PRAYER)
        db.g(CREATE_CATEGORY)
        db.g(CREATE_DUA_DETAILS)
        db.g(CREATE_DUA_NAMES)
        db.g(CREATE_DUA_WBW)
        db.g(CREATE_SURAH)
        db.g(CREATE_SURAH_DETAIL)
        db.g(CREATE_EDITION)
        db.g(CREATE_JUZ)
        db.g(CREATE_ROOM_MASTER_TABLE)
        db.g(INSERT_ROOM_MASTER)
    }

    /**
     * Passes the DROP strings for the same nine tables, in the same order as a. It then casts
     * database.g to a nullable list of RoomDatabase.Callback and calls onDestructiveMigration on
     * each entry with the same db, so callbacks run only after every drop. A null list skips the
     * notification.
     */
    override fun c(db: c_2) {
        db.g(DELETE_PRAYER)
        db.g(DELETE_CATEGORY)
        db.g(DELETE_DUA_DETAILS)
        db.g(DELETE_DUA_NAMES)
        db.g(DELETE_DUA_WBW)
        db.g(DELETE_SURAH)
        db.g(DELETE_SURAH_DETAIL)
        db.g(DELETE_EDITION)
        db.g(DELETE_JUZ)
        (database.g as ArrayList<RoomDatabase.Callback>?)?.forEach { it.onDestructiveMigration(db) }
    }

    /**
     * Touches no tables; it only relays onCreate to each callback through the same nullable cast
     * as c, and does nothing when the list is null.
     */
    override fun e(db: c_2) {
        (database.g as ArrayList<RoomDatabase.Callback>?)?.forEach { it.onCreate(db) }
    }

    /**
     * Stores db in database.a and calls database.k(db) before any callback gets onOpen, so
     * callbacks run after both steps; a null list skips only the relay.
     */
    override fun g(db: c_2) {
        database.a = db
        database.k(db)
        (database.g as ArrayList<RoomDatabase.Callback>?)?.forEach { it.onOpen(db) }
    }

    override fun h(db: c_2) {
        g_2.w(db)
    }

    /**
     * Checks the tables in the same order as a and returns at the first mismatch, so a failing
     * result names one table even if several differ. For each table it builds an expected v2.g_2
     * from the name, a column map and two empty sets, and gets a counterpart from v2.g_2.a(db,
     * name). It compares the two with equals, and the message prints both after Expected and
     * Found.
     */
    override fun j(db: c_2): RoomOpenHelper.ValidationResult {
        // The leading numbers follow PRIMARY KEY(`epochDay`, `time`): epochDay gets 1, time gets 2
        // and the rest get 0; other tables give their single key column 1. Entry order in
        // hashMapOf carries no meaning, so listing epochDay before time, unlike CREATE_PRAYER,
        // changes nothing.
        val prayer = v2.g_2("table_prayer", hashMapOf(
            "type" to v2.c_2(0, "type", "TEXT", null, true, 1),
            "epochDay" to v2.c_2(1, "epochDay", "INTEGER", null, true, 1),
            "time" to v2.c_2(2, "time", "INTEGER", null, true, 1),
            "isMarked" to v2.c_2(0, "isMarked", "INTEGER", null, true, 1)
        ), hashSetOf(), hashSetOf())
        val prayerExisting = v2.g_2.a(db, "table_prayer")
        if (!prayer.equals(prayerExisting))
            return RoomOpenHelper.ValidationResult(false, "table_prayer(com.pridatra.muslimprayer.data.database.entity.PrayerEntity).\n Expected:\n$prayer\n Found:\n$prayerExisting")

        // name is built with false, matching `name` TEXT without NOT NULL in CREATE_CATEGORY,
        // while the key id gets true, showing the boolean tracks the NOT NULL flag.
        val category = v2.g_2("category", hashMapOf(
            "id" to v2.c_2(1, "id", "INTEGER", null, true, 1),
            "name" to v2.c_2(0, "name", "TEXT", null, false, 1)
        ), hashSetOf(), hashSetOf())
        val categoryExisting = v2.g_2.a(db, "category")
        if (!category.equals(categoryExisting))
            return RoomOpenHelper.ValidationResult(false, "category(com.pridatra.muslimprayer.data.database.entity.CategoryEntity).\n Expected:\n$category\n Found:\n$categoryExisting")

        // Only uid is keyed and NOT NULL. The twelve other columns are nullable in
        // CREATE_DUA_DETAILS and so get false, and ID is REAL rather than INTEGER.
        val duaDetails = v2.g_2("duadetails", hashMapOf(
            "uid" to v2.c_2(1, "uid", "INTEGER", null, true, 1),
            "book_id" to v2.c_2(0, "book_id", "INTEGER", null, false, 1),
            "ID" to v2.c_2(0, "ID", "REAL", null, false, 1),
            "dua_global_id" to v2.c_2(0, "dua_global_id", "INTEGER", null, false, 1),
            "dua_segment_id" to v2.c_2(0, "dua_segment_id", "INTEGER", null, false, 1),
            "top" to v2.c_2(0, "top", "TEXT", null, false, 1),
            "arabic_diacless" to v2.c_2(0, "arabic_diacless", "TEXT", null, false, 1),
            "arabic" to v2.c_2(0, "arabic", "TEXT", null, false, 1),
            "transliteration" to v2.c_2(0, "transliteration", "TEXT", null, false, 1),
            "translations" to v2.c_2(0, "translations", "TEXT", null, false, 1),
            "bottom" to v2.c_2(0, "bottom", "TEXT", null, false, 1),
            "app_reference" to v2.c_2(0, "app_reference", "TEXT", null, false, 1),
            "reference" to v2.c_2(0, "reference", "TEXT", null, false, 1)
        ), hashSetOf(), hashSetOf())
        val duaDetailsExisting = v2.g_2.a(db, "duadetails")
        if (!duaDetails.equals(duaDetailsExisting))
            return RoomOpenHelper.ValidationResult(false, "duadetails(com.pridatra.muslimprayer.data.database.entity.DuaDetailsEntity).\n Expected:\n$duaDetails\n Found:\n$duaDetailsExisting")

        // uid is again the only key and NOT NULL column; the nine others get false, and dua_id is
        // TEXT unlike the INTEGER chap_id and book_id.
        val duaNames = v2.g_2("duanames", hashMapOf(
            "uid" to v2.c_2(1, "uid", "INTEGER", null, true, 1),
            "ID" to v2.c_2(0, "ID", "REAL", null, false, 1),
            "dua_global_id" to v2.c_2(0, "dua_global_id", "INTEGER", null, false, 1),
            "book_id" to v2.c_2(0, "book_id", "INTEGER", null, false, 1),
            "chap_id" to v2.c_2(0, "chap_id", "INTEGER", null, false, 1),
            "dua_id" to v2.c_2(0, "dua_id", "TEXT", null, false, 1),
            "chapname" to v2.c_2(0, "chapname", "TEXT", null, false, 1),
            "duaname" to v2.c_2(0, "duaname", "TEXT", null, false, 1),
            "tags" to v2.c_2(0, "tags", "TEXT", null, false, 1),
            "category" to v2.c_2(0, "category", "TEXT", null, false, 1)
        ), hashSetOf(), hashSetOf())
        val duaNamesExisting = v2.g_2.a(db, "duanames")
        if (!duaNames.equals(duaNamesExisting))
            return RoomOpenHelper.ValidationResult(false, "duanames(com.pridatra.muslimprayer.data.database.entity.DuaNameEntity).\n Expected:\n$duaNames\n Found:\n$duaNamesExisting")

        // Same pattern as the other dua tables: uid keyed and true, five nullable columns with
        // false.
        val duaWbw = v2.g_2("duawbw", hashMapOf(
            "uid" to v2.c_2(1, "uid", "INTEGER", null, true, 1),
            "dua_global_id" to v2.c_2(0, "dua_global_id", "INTEGER", null, false, 1),
            "dua_segment_id" to v2.c_2(0, "dua_segment_id", "INTEGER", null, false, 1),
            "word_id" to v2.c_2(0, "word_id", "INTEGER", null, false, 1),
            "arabic" to v2.c_2(0, "arabic", "TEXT", null, false, 1),
            "en" to v2.c_2(0, "en", "TEXT", null, false, 1)
        ), hashSetOf(), hashSetOf())
        val duaWbwExisting = v2.g_2.a(db, "duawbw")
        if (!duaWbw.equals(duaWbwExisting))
            return RoomOpenHelper.ValidationResult(false, "duawbw(com.pridatra.muslimprayer.data.database.entity.DuaWBW).\n Expected:\n$duaWbw\n Found:\n$duaWbwExisting")

        // Every column is NOT NULL in CREATE_SURAH, so every spec carries true; id alone is keyed.
        val surah = v2.g_2("surah", hashMapOf(
            "id" to v2.c_2(1, "id", "INTEGER", null, true, 1),
            "name" to v2.c_2(0, "name", "TEXT", null, true, 1),
            "englishName" to v2.c_2(0, "englishName", "TEXT", null, true, 1),
            "englishNameTranslation" to v2.c_2(0, "englishNameTranslation", "TEXT", null, true, 1),
            "revelationType" to v2.c_2(0, "revelationType", "TEXT", null, true, 1),
            "count" to v2.c_2(0, "count", "INTEGER", null, true, 1),
            "favorite" to v2.c_2(0, "favorite", "INTEGER", null, true, 1)
        ), hashSetOf(), hashSetOf())
        val surahExisting = v2.g_2.a(db, "surah")
        if (!surah.equals(surahExisting))
            return RoomOpenHelper.ValidationResult(false, "surah(com.pridatra.muslimprayer.data.database.entity.SurahEntity).\n Expected:\n$surah\n Found:\n$surahExisting")

        // CREATE_SURAH_DETAIL declares id inline as INTEGER PRIMARY KEY AUTOINCREMENT instead of
        // in a PRIMARY KEY clause, yet its spec still carries 1 and true like the other keys.
        val surahDetail = v2.g_2("surah_detail", hashMapOf(
            "id" to v2.c_2(1, "id", "INTEGER", null, true, 1),
            "surahID" to v2.c_2(0, "surahID", "INTEGER", null, true, 1),
            "indexVerse" to v2.c_2(0, "indexVerse", "INTEGER", null, true, 1),
            "indexAudio" to v2.c_2(0, "indexAudio", "INTEGER", null, true, 1),
            "text" to v2.c_2(0, "text", "TEXT", null, true, 1),
            "edition" to v2.c_2(0, "edition", "TEXT", null, true, 1)
        ), hashSetOf(), hashSetOf())
        val surahDetailExisting = v2.g_2.a(db, "surah_detail")
        if (!surahDetail.equals(surahDetailExisting))
            return RoomOpenHelper.ValidationResult(false, "surah_detail(com.pridatra.muslimprayer.data.database.entity.SurahDetailEntity).\n Expected:\n$surahDetail\n Found:\n$surahDetailExisting")

        // The key is the TEXT column identifier, so edition rows are keyed by a string rather than
        // a number; all five columns are NOT NULL.
        val edition = v2.g_2("edition", hashMapOf(
            "identifier" to v2.c_2(1, "identifier", "TEXT", null, true, 1),
            "language" to v2.c_2(0, "language", "TEXT", null, true, 1),
            "name" to v2.c_2(0, "name", "TEXT", null, true, 1),
            "englishName" to v2.c_2(0, "englishName", "TEXT", null, true, 1),
            "downloaded" to v2.c_2(0, "downloaded", "INTEGER", null, true, 1)
        ), hashSetOf(), hashSetOf())
        val editionExisting = v2.g_2.a(db, "edition")
        if (!edition.equals(editionExisting))
            return RoomOpenHelper.ValidationResult(false, "edition(com.pridatra.muslimprayer.data.database.entity.EditionEntity).\n Expected:\n$edition\n Found:\n$editionExisting")

        // Last table checked; the juz column shares its table's name, which backtick quoting in
        // CREATE_JUZ keeps unambiguous.
        val juz = v2.g_2("juz", hashMapOf(
            "id" to v2.c_2(1, "id", "INTEGER", null, true, 1),
            "juz" to v2.c_2(0, "juz", "INTEGER", null, true, 1),
            "surahID" to v2.c_2(0, "surahID", "INTEGER", null, true, 1),
            "startVerse" to v2.c_2(0, "startVerse", "INTEGER", null, true, 1),
            "endVerse" to v2.c_2(0, "endVerse", "INTEGER", null, true, 1)
        ), hashSetOf(), hashSetOf())
        val juzExisting = v2.g_2.a(db, "juz")
        if (!juz.equals(juzExisting))
            return RoomOpenHelper.ValidationResult(false, "juz(com.pridatra.muslimprayer.data.database.entity.JuzEntity).\n Expected:\n$juz\n Found:\n$juzExisting")

        // Reached only when all nine equals checks passed.
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /**
     * Each CREATE string has a DROP for the same table, used by a and c. A column change means
     * editing the CREATE string and the matching map in j together.
     */
    companion object {
        /**
         * The composite key allows rows epochDay 5/time 10 and epochDay 5/time 20 to coexist, but
         * a second 5/10 row conflicts; type and isMarked play no part in uniqueness.
         */
        private const val CREATE_PRAYER =
            "CREATE TABLE IF NOT EXISTS `table_prayer` (`type` TEXT NOT NULL, `time` INTEGER NOT NULL, `epochDay` INTEGER NOT NULL, `isMarked` INTEGER NOT NULL, PRIMARY KEY(`epochDay`, `time`))"
        private const val CREATE_CATEGORY =
            "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))"
        private const val CREATE_DUA_DETAILS =
            "CREATE TABLE IF NOT EXISTS `duadetails` (`uid` INTEGER NOT NULL, `book_id` INTEGER, `ID` REAL, `dua_global_id` INTEGER, `dua_segment_id` INTEGER, `top` TEXT, `arabic_diacless` TEXT, `arabic` TEXT, `transliteration` TEXT, `translations` TEXT, `bottom` TEXT, `app_reference` TEXT, `reference` TEXT, PRIMARY KEY(`uid`))"
        private const val CREATE_DUA_NAMES =
            "CREATE TABLE IF NOT EXISTS `duanames` (`uid` INTEGER NOT NULL, `ID` REAL, `dua_global_id` INTEGER, `book_id` INTEGER, `chap_id` INTEGER, `dua_id` TEXT, `chapname` TEXT, `duaname` TEXT, `tags` TEXT, `category` TEXT, PRIMARY KEY(`uid`))"
        private const val CREATE_DUA_WBW =
            "CREATE TABLE IF NOT EXISTS `duawbw` (`uid` INTEGER NOT NULL, `dua_global_id` INTEGER, `dua_segment_id` INTEGER, `word_id` INTEGER, `arabic` TEXT, `en` TEXT, PRIMARY KEY(`uid`))"
        private const val CREATE_SURAH =
            "CREATE TABLE IF NOT EXISTS `surah` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `englishName` TEXT NOT NULL, `englishNameTranslation` TEXT NOT NULL, `revelationType` TEXT NOT NULL, `count` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        /**
         * With AUTOINCREMENT, SQLite hands out ids that keep rising and are not reused after
         * deletes, unlike the plain INTEGER keys elsewhere.
         */
        private const val CREATE_SURAH_DETAIL =
            "CREATE TABLE IF NOT EXISTS `surah_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surahID` INTEGER NOT NULL, `indexVerse` INTEGER NOT NULL, `indexAudio` INTEGER NOT NULL, `text` TEXT NOT NULL, `edition` TEXT NOT NULL)"
        private const val CREATE_EDITION =
            "CREATE TABLE IF NOT EXISTS `edition` (`identifier` TEXT NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `englishName` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, PRIMARY KEY(`identifier`))"
        private const val CREATE_JUZ =
            "CREATE TABLE IF NOT EXISTS `juz` (`id` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `surahID` INTEGER NOT NULL, `startVerse` INTEGER NOT NULL, `endVerse` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        /**
         * IF EXISTS lets c run even where some of these tables were never created.
         */
        private const val DELETE_PRAYER = "DROP TABLE IF EXISTS `table_prayer`"
        private const val DELETE_CATEGORY = "DROP TABLE IF EXISTS `category`"
        private const val DELETE_DUA_DETAILS = "DROP TABLE IF EXISTS `duadetails`"
        private const val DELETE_DUA_NAMES = "DROP TABLE IF EXISTS `duanames`"
        private const val DELETE_DUA_WBW = "DROP TABLE IF EXISTS `duawbw`"
        private const val DELETE_SURAH = "DROP TABLE IF EXISTS `surah`"
        private const val DELETE_SURAH_DETAIL = "DROP TABLE IF EXISTS `surah_detail`"
        private const val DELETE_EDITION = "DROP TABLE IF EXISTS `edition`"
        private const val DELETE_JUZ = "DROP TABLE IF EXISTS `juz`"
        /**
         * Uses unquoted names and has no DROP constant, so c leaves this table and its row in
         * place.
         */
        private const val CREATE_ROOM_MASTER_TABLE =
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                    "identity_hash TEXT)"
        // Identity hash of the current schema.
        private const val INSERT_ROOM_MASTER =
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7aaaa4d0a8a38b754b2c9fd72815b705')"
    }
}
