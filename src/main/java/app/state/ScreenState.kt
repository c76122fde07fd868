package app.state

/** Which list the Quran tab shows. */
enum class ScreenState {
    SURAH,
    JUZ,
    FAVORITES,
}
