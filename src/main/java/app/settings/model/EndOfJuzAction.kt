package app.settings.model

/** Where recitation playback stops; value is the code stored under PLAY_ORDER. */
enum class EndOfJuzAction(val value: Int) {
    EndOfJuz(0),
    EndOfSurah(1)
}
