package factoryentries

import providers.Factory

/** Entry point of the view-model component (Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint). */
interface BindingsFactoryEntry {
    /** Provider of each injected view model, by view-model class name. */
    fun getHiltViewModelMap(): Map<String, Factory<*>>
}
