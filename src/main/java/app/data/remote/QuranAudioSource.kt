package app.data.remote

/** The network source of Quran text and recitation audio. */
typealias QuranAudioSource = app.repository.QuranAudioRepository
