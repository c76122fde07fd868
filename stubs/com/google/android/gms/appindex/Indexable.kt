// Stand-in for Firebase App Indexing's indexable item (App Indexing is not served by the registry
// used here); see androidx/core/google/shortcuts/ShortcutInfoChangeListenerImpl.kt.
package com.google.android.gms.appindex

class Indexable(val type: String, val values: Map<String, List<String>>)
