package readonly

import java.util.Collections

/** An unmodifiable map keyed by class name (Hilt's LazyClassKeyMap). */
class ReadOnlyMap(contents: Map<String, Any?>) : Map<String, Any?> by Collections.unmodifiableMap(LinkedHashMap(contents))
