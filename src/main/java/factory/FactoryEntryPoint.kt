package factory

/** The activity component's view-model factory entry point (see factoryentries.ServiceMapFactoryEntry). */
typealias FactoryEntryPoint = factoryentries.ServiceMapFactoryEntry
