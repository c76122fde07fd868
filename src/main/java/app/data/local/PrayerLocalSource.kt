package app.data.local

/** The local prayer source (holds the prayer DAO). */
typealias PrayerLocalSource = data.repository.PrayerRepository
