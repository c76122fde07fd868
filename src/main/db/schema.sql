-- Schema of QiblaDB.db: the DDL that app/database/callback/AppDatabaseCallback.kt declares (Room schema
-- version 2). scripts/make_qibla_db.py runs this, then fills the tables from the .tsv files beside it.
CREATE TABLE IF NOT EXISTS `table_prayer` (`type` TEXT NOT NULL, `time` INTEGER NOT NULL, `epochDay` INTEGER NOT NULL, `isMarked` INTEGER NOT NULL, PRIMARY KEY(`epochDay`, `time`));
CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `duadetails` (`uid` INTEGER NOT NULL, `book_id` INTEGER, `ID` REAL, `dua_global_id` INTEGER, `dua_segment_id` INTEGER, `top` TEXT, `arabic_diacless` TEXT, `arabic` TEXT, `transliteration` TEXT, `translations` TEXT, `bottom` TEXT, `app_reference` TEXT, `reference` TEXT, PRIMARY KEY(`uid`));
CREATE TABLE IF NOT EXISTS `duanames` (`uid` INTEGER NOT NULL, `ID` REAL, `dua_global_id` INTEGER, `book_id` INTEGER, `chap_id` INTEGER, `dua_id` TEXT, `chapname` TEXT, `duaname` TEXT, `tags` TEXT, `category` TEXT, PRIMARY KEY(`uid`));
CREATE TABLE IF NOT EXISTS `duawbw` (`uid` INTEGER NOT NULL, `dua_global_id` INTEGER, `dua_segment_id` INTEGER, `word_id` INTEGER, `arabic` TEXT, `en` TEXT, PRIMARY KEY(`uid`));
CREATE TABLE IF NOT EXISTS `surah` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `englishName` TEXT NOT NULL, `englishNameTranslation` TEXT NOT NULL, `revelationType` TEXT NOT NULL, `count` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `surah_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surahID` INTEGER NOT NULL, `indexVerse` INTEGER NOT NULL, `indexAudio` INTEGER NOT NULL, `text` TEXT NOT NULL, `edition` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `edition` (`identifier` TEXT NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `englishName` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, PRIMARY KEY(`identifier`));
CREATE TABLE IF NOT EXISTS `juz` (`id` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `surahID` INTEGER NOT NULL, `startVerse` INTEGER NOT NULL, `endVerse` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7aaaa4d0a8a38b754b2c9fd72815b705');
PRAGMA user_version = 2;
