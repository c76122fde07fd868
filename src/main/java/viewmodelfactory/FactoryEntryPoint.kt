package viewmodelfactory

/** The fragment component's view-model factory entry point (see factoryentries.ListenerFactoryEntry). */
typealias FactoryEntryPoint = factoryentries.ListenerFactoryEntry
