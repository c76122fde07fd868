package app.settings.model

/** Quran reader theme; value is the code stored under QURAN_THEME. */
enum class EditionItem(val value: Int) {
    DEFAULT(0),
    LIGHT(1),
    DARK(2)
}
