package app.data.local

/** The local surah source (the Quran queries over the surah DAO). */
typealias SurahLocalSource = data.repository.QuranRepository
