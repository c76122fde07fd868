package app.data.dao

/** The prayer DAO; its generated holder class carries the name QuranDaoProvider. */
typealias PrayerDao = QuranDaoProvider
