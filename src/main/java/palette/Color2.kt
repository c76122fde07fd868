package palette

import androidx.compose.ui.graphics.Color

/** A Compose colour constant in packed form under its obfuscated name: the Qibla map's line. */
object Color2 {
    @JvmField
    val LINE_COLOR: Long = Color.Red.value.toLong()
}
