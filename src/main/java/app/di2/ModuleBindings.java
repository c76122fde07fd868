/*
 * Builds the table from view-model class name to the Factory that creates that view model. The
 * constructor makes twelve ModuleProvider instances, and each one holds the ApplicationComponent,
 * this object and an id from 0 to 11. ModuleProvider.get switches on that id to choose which view
 * model to build. getHiltViewModelMap then returns a fresh map that pairs each provider with a
 * class name.
 */
package app.di2;

import app.calendar.events.ErrorViewModel;
import app.di.LocationViewModel;
import app.home.PrayerViewModel;
import app.initialization.InitViewModel;
import app.lockscreen.LockScreenViewModel;
import app.notification.NotificationSettingViewModel;
import app.overview.OverviewViewModel;
import app.quran.QuranAudioController;
import app.quran.QuranViewModel;
import app.state.AppState;

import azkar.viewmodel.AzkarViewModel;

import components.ComponentMarker;

import factoryentries.BindingsFactoryEntry;

import java.util.LinkedHashMap;
import java.util.Map;

import providers.Factory;

import quran.setting.translation.QuranEditionViewModel;

public final class ModuleBindings implements BindingsFactoryEntry, ComponentMarker {

    public final ApplicationComponent component;

    public ModuleBindings(ApplicationComponent component, SessionComponent session) {
        this.component = component;

        // Each provider's output is fixed by its id, not by the field name. Id 0 builds the
        // AzkarViewModel, id 1 the ErrorViewModel, id 2 the AppState, and so on, matching the
        // pairs that getHiltViewModelMap lists.
        this.appStateProvider = new ModuleProvider(
                component,
                this,
                0);

        // pass int id as provider, so we can switch by it (uniq id)
        this.timeProvider = new ModuleProvider(
                component,
                this,
                1);
        this.settingsProvider = new ModuleProvider(
                component,
                this,
                2);
        this.locationProvider = new ModuleProvider(
                component,
                this,
                3);
        this.notificationProvider = new ModuleProvider(
                component,
                this,
                4);
        this.adhanProvider = new ModuleProvider(
                component,
                this,
                5);
        this.prayerTimesProvider = new ModuleProvider(
                component,
                this,
                6);
        this.qiblaProvider = new ModuleProvider(
                component,
                this,
                7);
        this.calendarProvider = new ModuleProvider(
                component,
                this,
                8);
        this.themeProvider = new ModuleProvider(
                component,
                this,
                9);
        this.reminderProvider = new ModuleProvider(
                component,
                this,
                10);
        // Id 11 is the highest id that ModuleProvider.get handles. A provider built with any id
        // outside 0 to 11 would throw an AssertionError when get is called, not at construction.
        this.databaseProvider = new ModuleProvider(
                component,
                this,
                11);
    }
    public final ModuleProvider appStateProvider;
    public final ModuleProvider locationProvider;
    public final ModuleProvider notificationProvider;
    public final ModuleProvider timeProvider;
    public final ModuleProvider prayerTimesProvider;
    public final ModuleProvider adhanProvider;
    public final ModuleProvider qiblaProvider;
    public final ModuleProvider calendarProvider;
    public final ModuleProvider settingsProvider;
    public final ModuleProvider themeProvider;
    public final ModuleProvider reminderProvider;
    public final ModuleProvider databaseProvider;

    /**
     * The providers by view-model class name, in id order; the keys match those
     * ServiceMapProvider lists for the factories.
     */
    @Override
    public final Map<String, Factory<?>> getHiltViewModelMap() {
        // A LinkedHashMap keeps insertion order, so iterating the result visits the providers in
        // id order 0 to 11. A new map is built on every call, so changing one result does not
        // affect later calls.
        Map<String, Factory<?>> map = new LinkedHashMap<>(12);
        // Each pairing must match the ModuleProvider case with the same id and the key order in
        // ServiceMapProvider.buildServiceMap. Changing one without the others attaches a class
        // name to the wrong view model.
        map.put(AzkarViewModel.class.getName(), this.appStateProvider);
        map.put(ErrorViewModel.class.getName(), this.timeProvider);
        map.put(AppState.class.getName(), this.settingsProvider);
        map.put(PrayerViewModel.class.getName(), this.locationProvider);
        map.put(LockScreenViewModel.class.getName(), this.notificationProvider);
        map.put(LocationViewModel.class.getName(), this.adhanProvider);
        map.put(NotificationSettingViewModel.class.getName(), this.prayerTimesProvider);
        map.put(QuranViewModel.class.getName(), this.qiblaProvider);
        map.put(QuranEditionViewModel.class.getName(), this.calendarProvider);
        map.put(QuranAudioController.class.getName(), this.themeProvider);
        map.put(OverviewViewModel.class.getName(), this.reminderProvider);
        map.put(InitViewModel.class.getName(), this.databaseProvider);
        return map;
    }
}
