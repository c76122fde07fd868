package hooks

/**
 * Lifecycle of an activity-retained component (Hilt's RetainedLifecycleImpl): listeners run once
 * when the retained view model that holds the component is cleared.
 */
class RetainedLifecycle {
    private val listeners = LinkedHashSet<() -> Unit>()
    private var cleared = false

    fun addOnClearedListener(listener: () -> Unit) {
        check(!cleared) { "The retained component was already cleared." }
        listeners.add(listener)
    }

    fun removeOnClearedListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun dispatchOnCleared() {
        cleared = true
        listeners.forEach { it() }
    }
}
