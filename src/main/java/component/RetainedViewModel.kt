package component

import androidx.lifecycle.ViewModel
import app.di2.SessionComponent
import di.ViewModelHolder
import hooks.RetainedLifecycle

/**
 * Keeps an activity's retained component across recreation (Hilt's
 * ActivityRetainedComponentViewModel); clearing it ends the component's retained lifecycle.
 */
class RetainedViewModel(
    @JvmField val component: SessionComponent,
    @JvmField val holder: ViewModelHolder,
) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        (component.provider.get() as RetainedLifecycle).dispatchOnCleared()
    }
}
