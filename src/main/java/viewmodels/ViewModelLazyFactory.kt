/*
 * Builds a fragment's lazy view model, casting untyped producer results to the store, factory and
 * extras ViewModelLazy expects.
 */
package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Fragment.createViewModelLazy: the producers give the store, the creation extras and the factory. */
object ViewModelLazyFactory {
    /**
     * Producers run only when the Lazy is first read; ViewModelLazy takes the factory before the
     * extras, so their order here differs from the parameters.
     */
    @JvmStatic
    fun <VM : ViewModel> create(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any,
        extrasProducer: () -> Any,
        factoryProducer: () -> Any
    ): Lazy<VM> = ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras }
    )
}
