package app.model

/** A row of table surah, in the argument order QuranQuery builds it. */
data class SurahEntity(
    val name: String,
    val englishName: String,
    val englishNameTranslation: String,
    val id: Int,
    val revelationType: String,
    val count: Int,
    val favorite: Boolean,
)
