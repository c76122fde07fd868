package app.settings.model

/** Quran reciter; identifier is the audio edition stored under RECITER (default ar.alafasy). */
enum class EditionEntry(val identifier: String, val reciterName: String) {
    Reciter1("ar.abdulbasitmurattal", "Abdul Basit"),
    Reciter2("ar.abdullahbasfar", "Abdullah Basfar"),
    Reciter3("ar.abdurrahmaansudais", "Abdurrahmaan As-Sudais"),
    Reciter4("ar.husary", "Mahmoud Khalil Al-Husary"),
    Reciter5("ar.minshawi", "Mohamed Siddiq al-Minshawi"),
    Reciter6("ar.alafasy", "Mishary Rashid Alafasy");

    /** The reciter's name as the settings' rows and the lock dialog show it. */
    val title: String get() = reciterName

    /** The language of the recitation (every reciter recites the Arabic text). */
    val languageTag: String get() = "ar"

    /** The reciter's picture (placeholder art). */
    val icon: Int get() = com.pridatra.muslimprayer.R.drawable.ic_reciter

    /** The audio edition and the bitrate the audio CDN serves it at (TogglePlayback's audioKey/audioIndex). */
    val audioKey: String get() = identifier
    val audioIndex: Int get() = 128

    companion object {
        /** The reciter with this edition id; an unknown id gives the default reciter. */
        @JvmStatic
        fun findById(id: String): EditionEntry = entries.firstOrNull { it.identifier == id } ?: Reciter6
    }
}
