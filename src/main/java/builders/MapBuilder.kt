package builders

import readonly.ReadOnlyMap

/** Builds a fixed-size map in insertion order (Dagger's MapBuilder). */
class MapBuilder(expectedSize: Int) {
    private val contents = LinkedHashMap<String, Any?>(expectedSize)

    fun put(key: String, value: Any?): MapBuilder {
        contents[key] = value
        return this
    }

    fun build(): ReadOnlyMap = ReadOnlyMap(contents)
}
