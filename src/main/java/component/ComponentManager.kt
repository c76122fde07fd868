package component

import android.content.Context
import androidx.activity.ComponentActivity
import app.di2.ApplicationComponent
import app.di2.ServiceMapProvider
import app.di2.SessionComponent
import factory.RetainedViewModelFactory
import inject.ComponentSource
import provider.ViewModelResolver

/**
 * An activity's component manager (Hilt's ActivityComponentManager) and, under the same shape, its
 * retained-component manager (ActivityRetainedComponentManager).
 *
 * For the activity manager [owner] is the retained manager; its component is the activity
 * component (ServiceMapProvider) over the application component and the retained component.
 * For the retained manager [owner] is the activity as a context; its component (SessionComponent)
 * lives in a RetainedViewModel in the activity's view-model store, so it survives recreation.
 */
class ComponentManager private constructor(
    @JvmField val activity: ComponentActivity,
    @JvmField val owner: Any,
    private val retained: Boolean,
) : ComponentSource {

    constructor(activity: ComponentActivity) : this(activity, ComponentManager(activity, activity, true), false)

    /** Built once, on the first request (a synchronized lazy). */
    private val component: Any by lazy { createComponent() }

    override fun generatedComponent(): Any = component

    private fun createComponent(): Any {
        if (retained) {
            val factory = RetainedViewModelFactory(owner as Context, 1)
            val resolver = ViewModelResolver(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            val model = resolver.getViewModel(
                RetainedViewModel::class,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + RetainedViewModel::class.qualifiedName
            ) as RetainedViewModel
            return model.component
        }
        val application = activity.application
        if (application !is ComponentSource) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: ${application.javaClass}"
            )
        }
        return ServiceMapProvider(
            application.generatedComponent() as ApplicationComponent,
            (owner as ComponentManager).generatedComponent() as SessionComponent
        )
    }
}
