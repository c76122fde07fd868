// Stand-in for androidx core-google-shortcuts' trampoline activity (see
// ShortcutInfoChangeListenerImpl.kt): only its class name is used, to build indexed shortcut URLs.
package androidx.core.google.shortcuts

import android.app.Activity

class TrampolineActivity : Activity()
