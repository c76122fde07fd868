package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.ApplicationComponent
import app.di2.ModuleBindings
import app.di2.SessionComponent
import common.TaggedPair
import providers.KeyRegistry

/**
 * The activities' and fragments' view-model factory (Hilt's HiltViewModelFactory): a view model
 * whose class is in [keys] is built by the DI graph - a fresh view-model component
 * (ModuleBindings) over the application and retained components of [componentBuilder] - and any
 * other goes to [delegateFactory].
 */
class InjectingViewModelFactory(
    private val keys: KeyRegistry,
    private val delegateFactory: ViewModelProvider.Factory,
    private val componentBuilder: TaggedPair,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (modelClass.name in keys) createInjected(modelClass) else delegateFactory.create(modelClass, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.name in keys) createInjected(modelClass) else delegateFactory.create(modelClass)

    private fun <T : ViewModel> createInjected(modelClass: Class<T>): T {
        val viewModelComponent = ModuleBindings(
            componentBuilder.primary as ApplicationComponent,
            componentBuilder.secondary as SessionComponent
        )
        val provider = viewModelComponent.getHiltViewModelMap()[modelClass.name]
            ?: throw IllegalStateException(
                "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found."
            )
        return modelClass.cast(provider.get())!!
    }
}
