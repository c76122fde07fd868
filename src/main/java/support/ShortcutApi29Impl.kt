package support

import android.content.pm.ShortcutInfo

/** ShortcutInfoCompat's Android 10 step: these shortcuts are not long-lived. */
object ShortcutApi29Impl {
    @JvmStatic
    fun configure(builder: ShortcutInfo.Builder) {
        builder.setLongLived(false)
    }
}
