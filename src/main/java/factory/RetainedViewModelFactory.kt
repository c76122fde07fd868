package factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.ApplicationComponent
import app.di2.SessionComponent
import component.RetainedViewModel
import di.ViewModelHolder
import inject.ComponentSource
import viewmodel.MutableExtras

/**
 * Builds the RetainedViewModel that holds an activity's retained component, from the application
 * component (the factory inside Hilt's ActivityRetainedComponentManager). [kind] 1 is this factory,
 * the only kind the app makes.
 */
class RetainedViewModelFactory(private val context: Context, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val holder = ViewModelHolder(extras as? MutableExtras ?: MutableExtras(extras))
        val application = context.applicationContext as ComponentSource
        val component = SessionComponent(application.generatedComponent() as ApplicationComponent)
        return RetainedViewModel(component, holder) as T
    }
}
