package app.settings.model

/** What playback does at its end; value is the code stored under REPEAT. */
enum class RepeatMode(val value: Int) {
    RepeatSurah(0),
    Restart(1)
}
