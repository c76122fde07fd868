package factoryentries

import common.TaggedPair

/**
 * Entry point of the activity component for the view-model factory (Hilt's
 * DefaultViewModelFactories.ActivityEntryPoint); also read as factory.FactoryEntryPoint.
 */
interface ServiceMapFactoryEntry {
    /** The tag-3 factory data: the injected view-model keys and the view-model component builder. */
    fun factoryDependencies(): TaggedPair
}
