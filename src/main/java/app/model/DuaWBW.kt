package app.model

/** A row of table duawbw: one word of a dua segment with its English gloss. */
data class DuaWBW(
    val uid: Int,
    val duaGlobalId: Int?,
    val duaSegmentId: Int?,
    val wordId: Int?,
    val arabic: String?,
    val en: String?,
)
