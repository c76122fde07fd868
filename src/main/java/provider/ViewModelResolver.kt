package provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** ViewModelProvider(store, factory, extras): the view model of a class under a key. */
class ViewModelResolver(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras,
) {
    private val provider = ViewModelProvider(store, factory, extras)

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T = provider[key, modelClass.java]
}
