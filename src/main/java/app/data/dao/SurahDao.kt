package app.data.dao

/** The surah/Quran DAO; its generated holder class carries the name PrayerDaoHolder. */
typealias SurahDao = PrayerDaoHolder
