package app.di2

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.notification.NotificationSettingViewModel
import app.pinned.BaseFragment
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import component.ComponentManager
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewmodel.ScreenViewModel

/** The app, its activity, its first screen and the view models get their objects from the DI components. */
@RunWith(RobolectricTestRunner::class)
class DiWiringTest {

    @Test
    fun objectsComeFromTheComponents() {
        // Created only: the components and injection are done by then; nothing is drawn yet.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val app = activity.application as App
        val appComponent = app.generatedComponent() as ApplicationComponent
        val store = appComponent.appProvider.get()

        // One PreferenceStore for the app, the activity and the screens.
        assertSame(store, appComponent.appProvider.get())
        assertSame(store, app.prefUtils)
        assertSame(store, activity.prefUtils)
        val activityComponent = activity.generatedComponent() as ServiceMapProvider
        assertSame(appComponent, activityComponent.parent)

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.childFragmentManager.executePendingTransactions()
        val screen = host.childFragmentManager.primaryNavigationFragment as BaseFragment
        assertSame(store, screen.prefUtils)
        val fragmentComponent = screen.generatedComponent() as EventListenerSet
        assertSame(activityComponent, fragmentComponent.ownerModule)

        // An injected view model is built by the graph; another by the default factory.
        val provider = ViewModelProvider(activity)
        val settings = provider[NotificationSettingViewModel::class.java]
        assertSame(store, settings.sharedState)
        assertSame(app, settings.app)
        assertTrue(provider[ScreenViewModel::class.java] is ScreenViewModel)

        // The retained component is kept in the activity's view-model store: any manager of this
        // activity finds the same one, while each activity manager builds its own activity component.
        val otherManager = ComponentManager(activity)
        assertSame(activityComponent.module, (otherManager.owner as ComponentManager).generatedComponent())
        assertNotSame(activityComponent, otherManager.generatedComponent())
    }
}
