package providers

/**
 * The set of view-model class names the DI graph builds (Hilt's ViewModel key set); the view-model
 * factories build a class through the graph only when its name is in here.
 */
class KeyRegistry(map: Map<String, *>) {
    val keys: Set<String> = map.keys

    operator fun contains(className: String): Boolean = className in keys
}
