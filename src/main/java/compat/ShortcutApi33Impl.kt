package compat

import android.content.pm.ShortcutInfo

/** ShortcutInfoCompat's Android 13 step: the shortcuts are excluded from no surface. */
object ShortcutApi33Impl {
    @JvmStatic
    fun configure(builder: ShortcutInfo.Builder) {
        builder.setExcludedFromSurfaces(0)
    }
}
