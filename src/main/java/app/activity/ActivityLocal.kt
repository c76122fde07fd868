package app.activity

import android.app.Activity
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity a screen's composition runs in. */
object ActivityLocal {
    val LOCAL = staticCompositionLocalOf<Activity?> { null }
}
