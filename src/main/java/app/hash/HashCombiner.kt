package app.hash

import app.di2.ApplicationComponent
import app.di2.ProvidesFactory
import providers.CachedFactory
import providers.Factory

/** Makes the application component's scoped providers: one cached ProvidesFactory per id. */
object HashCombiner {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> provider(component: ApplicationComponent, id: Int): Factory<T> =
        CachedFactory.of(ProvidesFactory(component, id) as Factory<T>)
}
