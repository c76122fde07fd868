package managers

import common.PasswordToggleController
import inject.ComponentSource

/**
 * Holds the application component (Hilt's ApplicationComponentManager): built once, on first
 * request, from the supplier.
 */
class TarawihPerformStep(private val componentCreator: PasswordToggleController) : ComponentSource {
    private val component: Any by lazy { componentCreator.get() }

    override fun generatedComponent(): Any = component
}
