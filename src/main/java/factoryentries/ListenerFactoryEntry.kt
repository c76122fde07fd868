package factoryentries

/**
 * Entry point of the fragment component for the view-model factory (Hilt's
 * DefaultViewModelFactories.FragmentEntryPoint); also read as viewmodelfactory.FactoryEntryPoint.
 */
interface ListenerFactoryEntry
