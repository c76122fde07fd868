package app.theme

import androidx.compose.ui.graphics.Color

/** The app's brand colours. */
object AppColors {
    val primary = Color(0xFF4DC7B4)
    val secondary = Color(0xB34DC7B4)
    val tertiary = Color(0xFF0B4F47)
    val accent = Color(0xFF4DC7B4)

    // Used by the permission, counter and list screens (helper firstrun).
    val Heading = Color(0xFF0B4F47)
    @get:JvmName("getPrimaryUpper")
    val Primary = Color(0xFF4DC7B4)
    val secondaryText = Color(0xFF5F6368)
    val subtleText = Color(0xFF8A8A8A)
    val headline = Color(0xFF0B4F47)

    // Screen background of the Quran settings screens (helper features).
    val background = Color(0xFFF5F5F5)

    // Icons of the Quran list's rows.
    val icon = Color(0xFFE53935)

    fun accentColor(): Color = accent

    /** [accent] as decompiled callers read it, with their composer (packed colour). */
    fun accentColor(composer: androidx.compose.runtime.Composer): Long = accent.value.toLong()
}
