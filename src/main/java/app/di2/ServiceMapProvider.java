package app.di2;

import common.TaggedPair;

import builders.MapBuilder;

import readonly.ReadOnlyMap;

import com.facebook.appevents.m;

import app.location2.LocationInjector;
import app.lockscreen.LockscreenInjector;

import components.ComponentMarker;

import entrypoints.ServiceMapEntry;

import factoryentries.ServiceMapFactoryEntry;

import providers.KeyRegistry;

public final class ServiceMapProvider implements
        LockscreenInjector,
        LocationInjector,
        ServiceMapFactoryEntry,
        ServiceMapEntry,
        ComponentMarker {

    public final ApplicationComponent parent;
    public final SessionComponent module;
    public final ServiceMapProvider self = this;

    public ServiceMapProvider(ApplicationComponent parent, SessionComponent module) {
        this.parent = parent;
        this.module = module;
    }

    public final TaggedPair buildServiceMap() {
        m.m(12, "expectedSize");
        // The twelve puts below must match both this size and the 12 passed on the line above;
        // keep all three in step when a key is added or removed.
        MapBuilder builder = new MapBuilder(12);
        // Every key maps to the same TRUE value.
        final Boolean on = Boolean.TRUE;
        builder.put("n9.n", on);
        builder.put("I8.h", on);
        builder.put("r9.f", on);
        builder.put("v9.v", on);
        builder.put("e9.k", on);
        builder.put("B9.q", on);
        builder.put("E9.n", on);
        builder.put("K9.t", on);
        builder.put("M9.E", on);
        builder.put("K9.u", on);
        builder.put("S9.g", on);
        builder.put("fa.i", on);

        ReadOnlyMap serviceMap = builder.build();

        KeyRegistry keys = new KeyRegistry(serviceMap);

        final TaggedPair first = new TaggedPair(2, this.parent, this.module);

        // The outer pair is tagged 3 and holds the key registry and a pair tagged 2 of parent and
        // module.
        return new TaggedPair(3, keys, first);
    }
}
