// Stand-in for Firebase App Indexing's shortcut indexable builder (not served by the registry used
// here); see androidx/core/google/shortcuts/ShortcutInfoChangeListenerImpl.kt.
package indexing

import com.google.android.gms.appindex.Indexable

class ShortcutIndexableBuilder(private val type: String) {
    private val values = LinkedHashMap<String, List<String>>()

    fun put(key: String, vararg value: String) = apply { values[key] = value.toList() }
    fun setId(id: String) = put("id", id)
    fun setUrl(url: String) = put("url", url)
    fun setName(name: String) = put("name", name)
    fun setDescription(description: String) = put("description", description)
    fun setImage(image: String) = put("image", image)
    fun build() = Indexable(type, values)
}
