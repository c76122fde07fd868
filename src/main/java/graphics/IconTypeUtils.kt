package graphics

import androidx.core.graphics.drawable.IconCompat

/** IconCompat's type, read from the wrapped platform icon when the compat type is unknown (-1). */
object IconTypeUtils {
    @JvmStatic
    fun getType(icon: IconCompat): Int = icon.type
}
