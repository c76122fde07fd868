package mainscreen

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.di2.ServiceMapProvider
import app.location2.LocationInjector
import com.pridatra.muslimprayer.ui.activity.main.MainActivity

/**
 * Injects MainActivity once its context is available (the listener Hilt_MainActivity registers):
 * prefUtils comes from the application component's provider 0. [kind] 0 is this injector.
 */
class MainInjector(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {
    private var injected = false

    override fun onContextAvailable(context: Context) {
        // Runs once per activity, however often the context becomes available.
        if (injected) return
        injected = true
        val component = activity.generatedComponent() as LocationInjector as ServiceMapProvider
        activity.prefUtils = component.parent.appProvider.get()
    }
}
