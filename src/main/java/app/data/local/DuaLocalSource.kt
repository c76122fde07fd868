package app.data.local

/** The local dua source (holds the dua DAO). */
typealias DuaLocalSource = data.repository.AzkarRepository
