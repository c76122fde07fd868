/*
 * Writes one key-value pair into a SharedPreferences editor, picking the typed put from the
 * value's runtime type; nothing is applied here, so the caller still has to apply or commit.
 */
package prefs

import android.content.SharedPreferences

/** SharedPreferences.Editor.put for a (key, value) pair of any stored type. */
object EditorUtils {
    @JvmStatic
    fun put(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) {
        val (key, value) = pair
        when (value) {
            // Null removes the key, a Set is stored as a string set, and any other type, e.g. a
            // Double, throws IllegalArgumentException.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> @Suppress("UNCHECKED_CAST") editor.putStringSet(key, value as Set<String>)
            else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
        }
    }
}
