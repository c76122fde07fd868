/*
 * Session-level component holding its parent ApplicationComponent and one Factory. That Factory is
 * a SwitchingProvider with id 0 passed through CachedFactory.of, and its get leads to
 * ProvidersModule.provideRetainedInstance.
 */
package app.di2;

import components.ComponentMarker;

import entrypoints.SessionBuilderEntry;
import entrypoints.SessionEntry;

import providers.CachedFactory;
import providers.Factory;

public final class SessionComponent implements
        SessionEntry, SessionBuilderEntry, ComponentMarker {

    public final ApplicationComponent parent;
    public final SessionComponent self = this;

    public SessionComponent(ApplicationComponent parent) {
        this.parent = parent;
        this.provider =
                CachedFactory.of(new SwitchingProvider());
    }

    public final Factory provider;
}
