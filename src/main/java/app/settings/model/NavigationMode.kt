package app.settings.model

/** What the previous/next buttons step through; value is the code stored under PREV_NEXT. */
enum class NavigationMode(val value: Int) {
    PrevNextAyah(0),
    PrevNextSurah(1)
}
