package data.repository

/** The local dua source under the name the app repository imports. */
typealias AzkarDataSource = AzkarRepository
