package keys

/** The names of the view models the DI graph builds. */
typealias ViewModelKeys = providers.KeyRegistry
