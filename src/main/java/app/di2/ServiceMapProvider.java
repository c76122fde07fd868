/*
 * Activity-level component that packages the view-model factory data. buildServiceMap makes a
 * read-only map from each of the twelve view-model class names to TRUE and wraps it in a
 * KeyRegistry. It returns that registry in a TaggedPair together with a second TaggedPair holding
 * the ApplicationComponent and the SessionComponent. factoryDependencies and factoryFactory both
 * return a fresh result of this build.
 */
package app.di2;

import common.TaggedPair;

import builders.MapBuilder;

import readonly.ReadOnlyMap;

import com.facebook.appevents.m;

import app.calendar.events.ErrorViewModel;
import app.di.ActivityComponent;
import app.di.LocationViewModel;
import app.home.PrayerViewModel;
import app.initialization.InitViewModel;
import app.location2.LocationInjector;
import app.lockscreen.LockScreenViewModel;
import app.lockscreen.LockScreenActivityInjector;
import app.notification.NotificationSettingViewModel;
import app.overview.OverviewViewModel;
import app.quran.QuranAudioController;
import app.quran.QuranViewModel;
import app.state.AppState;

import azkar.viewmodel.AzkarViewModel;

import quran.setting.translation.QuranEditionViewModel;

import components.ComponentMarker;

import entrypoints.ServiceMapEntry;

import factoryentries.ServiceMapFactoryEntry;

import providers.KeyRegistry;

public final class ServiceMapProvider extends ActivityComponent implements
        LockScreenActivityInjector,
        LocationInjector,
        ServiceMapFactoryEntry,
        ServiceMapEntry,
        ComponentMarker {

    public final ApplicationComponent parent;
    public final SessionComponent module;
    public final ServiceMapProvider self = this;

    public ServiceMapProvider(ApplicationComponent parent, SessionComponent module) {
        super(parent);
        this.parent = parent;
        this.module = module;
    }

    public final TaggedPair buildServiceMap() {
        m.m(12, "expectedSize");
        // The 12 matches the twelve put calls below.
        MapBuilder builder = new MapBuilder(12);
        // Every key maps to this same TRUE, so the entries differ only by key.
        final Boolean on = Boolean.TRUE;
        // The keys are the names of the view-model classes, in ModuleProvider id order (0 to 11).
        builder.put(AzkarViewModel.class.getName(), on);
        builder.put(ErrorViewModel.class.getName(), on);
        builder.put(AppState.class.getName(), on);
        builder.put(PrayerViewModel.class.getName(), on);
        builder.put(LockScreenViewModel.class.getName(), on);
        builder.put(LocationViewModel.class.getName(), on);
        builder.put(NotificationSettingViewModel.class.getName(), on);
        builder.put(QuranViewModel.class.getName(), on);
        builder.put(QuranEditionViewModel.class.getName(), on);
        builder.put(QuranAudioController.class.getName(), on);
        builder.put(OverviewViewModel.class.getName(), on);
        builder.put(InitViewModel.class.getName(), on);

        // The builder is new on each call, so each caller gets its own map.
        ReadOnlyMap serviceMap = builder.build();

        KeyRegistry keys = new KeyRegistry(serviceMap);

        // The inner pair holds the two components. The outer pair puts the key registry first and
        // this pair second.
        final TaggedPair first = new TaggedPair(2, this.parent, this.module);

        return new TaggedPair(3, keys, first);
    }

    /** The view-model factory data (keys and component builder) the activity's factory reads. */
    @Override
    public final TaggedPair factoryDependencies() {
        // The whole map is rebuilt on every call; nothing is cached here.
        return buildServiceMap();
    }

    /** The same factory data, as the fragments' factory reads it. */
    public final TaggedPair factoryFactory() {
        return buildServiceMap();
    }
}
