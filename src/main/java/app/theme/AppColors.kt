package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The app's brand colours. */
object AppColors {
    val primary = Color(0xFF4DC7B4)
    val secondary = Color(0xB34DC7B4)
    val tertiary = Color(0xFF0B4F47)
    // Dark, so that text in it reads on primary (the juz headings) as on white.
    val accent = Color(0xFF061412)

    // Used by the permission, counter and list screens.
    val Heading = Color(0xFF0B4F47)
    @get:JvmName("getPrimaryUpper")
    val Primary = Color(0xFF4DC7B4)
    val secondaryText = Color(0xFF5F6368)
    val subtleText = Color(0xFF8A8A8A)
    val headline = Color(0xFF0B4F47)

    // Screen background of the Quran settings screens.
    val background = Color(0xFFF5F5F5)

    // Icons of the Quran list's rows.
    val icon = Color(0xFFE53935)
    val textPrimary = Color(0xFF1B1B1B)

    // The top bars of the compass theme, Qibla map and mosque screens (packed colour, as their code passes it).
    @JvmField
    val toolbarBackground: Long = Color(0xFF0B4F47).value.toLong()

    // Text and outlines on white (tasbih step dialog).
    val onSurface = Color(0xFF333333)

    // The update dialog's button fill and text (UpgradeContentLambda).
    val buttonBackground = Color(0xFF4DC7B4)
    val dialogText = Color(0xFF212121)

    fun accentColor(): Color = accent

    /** Trailing arrow icons of setting rows; dividers (composer unused). */
    fun secondaryIcon(composer: androidx.compose.runtime.Composer): Color = subtleText
    fun divider(composer: androidx.compose.runtime.Composer): Color = subtleText

    // The notification cards' field text and selected icons (packed, as their code passes them).
    @JvmField
    val accentColor: Long = accent.value.toLong()

    @JvmStatic
    fun primaryColor(composer: Composer): Long = primary.value.toLong()
    /** [accent] as decompiled callers read it, with their composer (packed colour). */
    fun accentColor(composer: androidx.compose.runtime.Composer): Long = accent.value.toLong()
}
