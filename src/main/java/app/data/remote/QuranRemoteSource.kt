package app.data.remote

/** The network source of nearby mosques. */
typealias QuranRemoteSource = app.repository.MosqueRepository
