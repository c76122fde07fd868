package app.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material3.lightColorScheme

typealias ColorScheme = androidx.compose.material3.ColorScheme

/** Material's colour scheme local (the library keeps its own internal); nothing provides another, so it holds the light scheme. */
object MaterialLocals {
    @JvmField val colorScheme = staticCompositionLocalOf { lightColorScheme() }
}
