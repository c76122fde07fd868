package data.repository

/** The local prayer source under the name the app repository imports. */
typealias PrayerDataSource = PrayerRepository
