package inject

/**
 * Owner of a generated DI component (Hilt's GeneratedComponentManager): the App, the activities
 * and the fragments answer [generatedComponent] with the component that injects them. Also read
 * as hilt.ComponentSource.
 */
interface ComponentSource {
    fun generatedComponent(): Any
}
