package Ea

import android.content.Context

/** Grab-bag of library statics under an obfuscated name; each member says what it stands for. */
object f_2 {
    /** Hilt's FragmentComponentManager.findActivity: the activity under a fragment context wrapper. */
    @JvmStatic
    fun b(context: Context): Context = components.ComponentManagerGenerated.unwrap(context)
}
