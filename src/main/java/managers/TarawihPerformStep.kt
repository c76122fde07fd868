package managers

import common.PasswordToggleController
import inject.ComponentSource

/**
 * Holds the application component (Hilt's ApplicationComponentManager): built once, on first
 * request, from the supplier.
 */
class TarawihPerformStep(private val componentCreator: PasswordToggleController) : ComponentSource {
    @Volatile
    private var component: Any? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(componentLock) {
            return component ?: componentCreator.get().also { component = it }
        }
    }
}
