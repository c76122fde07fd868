// Stand-in for androidx core-google-shortcuts' listener, which mirrors launcher shortcuts into
// Firebase App Indexing. That library and App Indexing are not served by the registry used here;
// the app's manifest declares no such listener, so this is never created. Fields as the app reads
// them: a = context, b = the app index, c = the optional signing key.
package androidx.core.google.shortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutInfoChangeListener
import com.google.android.gms.appindex.Indexable
import mac.TagMac

class ShortcutInfoChangeListenerImpl(
    @JvmField val a: Context,
    @JvmField val b: AppIndex,
    @JvmField val c: KeyHandle?
) : ShortcutInfoChangeListener() {

    /** The on-device index the shortcuts are mirrored into. */
    interface AppIndex {
        fun removeAll()
        fun update(vararg indexables: Indexable)
    }

    /** The key that signs shortcut URLs. */
    interface KeyHandle {
        fun getPrimitive(): TagMac
    }
}
