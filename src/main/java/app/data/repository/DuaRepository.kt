package app.data.repository

/** The azkar repository under the name the DI graph builds it by. */
typealias DuaRepository = AzkarRepository
