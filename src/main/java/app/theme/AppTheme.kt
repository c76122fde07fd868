/*
 * Builds the app's Material 3 theme. On API 31 and above it takes the wallpaper-based dynamic
 * scheme, otherwise a fixed fallback seeded from AppColors. Outside edit mode it hands that scheme
 * to the status bar, then replaces primary and secondary with fixed brand colours before passing
 * everything to MaterialTheme.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import android.os.Build
import androidx.compose.ui.graphics.Color
import app.ui.statusbar.StatusBarAction

object AppTheme {
    /**
     * Built once with the object and reused on every call below API 31.
     */
    private val fallbackColors: ColorScheme = lightColorScheme(
        primary = AppColors.primary,
        secondary = AppColors.secondary,
        tertiary = AppColors.tertiary
    )
    private val darkFallbackColors: ColorScheme = darkColorScheme(
        primary = AppColors.primary,
        secondary = AppColors.secondary,
        tertiary = AppColors.tertiary
    )

    @Composable
    fun ApplyTheme(
        darkTheme: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // Dynamic colours need API 31; older versions use the fixed fallback schemes.
        val colorScheme =
            if (Build.VERSION.SDK_INT >= 31) {
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            } else {
                if (darkTheme) darkFallbackColors else fallbackColors
            }
        val view = LocalView.current
        // Edit mode is true in tooling previews, so the status bar is left alone there.
        if (!view.isInEditMode) {
            // SideEffect runs after each successful composition, so the status bar follows the
            // latest scheme; it gets the scheme from before the brand override below.
            SideEffect(
                StatusBarAction(1, view, colorScheme)
            )
        }
        val typography = Typography
        // Brand colours replace primary and secondary of the base scheme
        val preDefinedScheme = colorScheme.copy(
            primary = Color(0xFF4DC7B4),
            secondary = Color(0xB34DC7B4)
        )
        // The override comes after the dynamic choice, so primary is always 0xFF4DC7B4, even on
        // API 31 and above; secondary is the same colour at alpha 0xB3, about 70 percent.
        MaterialTheme(colorScheme = preDefinedScheme, typography = typography, content = content)
    }

    /** ApplyTheme with an explicit composer; [content] is a composable lambda taking (composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(darkTheme: Boolean, content: Any, composer: Composer, changed: Int) {
        val body = content as @Composable () -> Unit
        // The wrapper captures darkTheme and the cast body, and then runs directly on the given
        // composer.
        val f: @Composable () -> Unit = { ApplyTheme(darkTheme, body) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
