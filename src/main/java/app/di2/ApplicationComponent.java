/*
 * Root of the dependency graph: the constructor asks HashCombiner.provider for one Factory per
 * numeric id, passing itself, and stores each one in a public final field. ModuleProvider reads
 * these fields when it builds view models and casts each value to the type it needs. Those casts
 * say more about what a field holds than its name does.
 */
package app.di2;

import app.hash.HashCombiner;

import app.support.PreferenceStore;

import modules.AppModule;

import providers.Factory;

/**
 * Application Component
 */
public final class ApplicationComponent extends ComponentBase {

    public final ApplicationComponent self = this;
    public final AppModule module;

    /**
     * The twenty ids are assigned out of numeric order but cover 0 to 19 once each. Adding a
     * provider needs an unused id and a new final field, because Java requires every final field
     * to be assigned exactly once here.
     */
    public ApplicationComponent(AppModule module) {
        this.module = module;

        // each provider is selected by its numeric id
        this.dispatcherProvider =
                HashCombiner.provider(this, 1);
        this.appProvider =
                HashCombiner.provider(this, 0);
        this.settingsProvider =
                HashCombiner.provider(this, 5);
        this.locationProvider =
                HashCombiner.provider(this, 4);
        this.notificationProvider =
                HashCombiner.provider(this, 3);
        this.adhanProvider =
                HashCombiner.provider(this, 2);
        this.prayerTimesProvider =
                HashCombiner.provider(this, 8);
        this.qiblaProvider =
                HashCombiner.provider(this, 7);
        this.calendarProvider =
                HashCombiner.provider(this, 6);
        this.themeProvider =
                HashCombiner.provider(this, 13);
        this.reminderProvider =
                HashCombiner.provider(this, 12);
        this.databaseProvider =
                HashCombiner.provider(this, 11);
        this.cacheProvider =
                HashCombiner.provider(this, 10);
        this.networkProvider =
                HashCombiner.provider(this, 9);
        this.analyticsProvider =
                HashCombiner.provider(this, 15);
        this.remoteConfigProvider =
                HashCombiner.provider(this, 17);
        this.sessionProvider =
                HashCombiner.provider(this, 16);
        this.storageProvider =
                HashCombiner.provider(this, 14);
        this.workerProvider =
                HashCombiner.provider(this, 18);
        this.sharedPrefsProvider =
                HashCombiner.provider(this, 19);
        // The injectors read provider 0 under these names too.
        this.preferenceStoreProvider = this.appProvider;
        // Both aliases must stay below the appProvider assignment, since reading a final field
        // here before it is assigned does not compile.
        this.prefUtilsProvider = this.appProvider;
    }

    /**
     * ModuleProvider hands this provider's value (the PreferenceStore) to every view model it builds.
     */
    public final Factory<PreferenceStore> appProvider;
    public final Factory<PreferenceStore> preferenceStoreProvider;
    public final Factory<PreferenceStore> prefUtilsProvider;
    /**
     * ModuleProvider casts this value to App and passes it to seven of the twelve view models it
     * builds.
     */
    public final Factory dispatcherProvider;
    public final Factory locationProvider;
    public final Factory settingsProvider;
    public final Factory notificationProvider;
    /**
     * ModuleProvider casts this value to AzkarRepository for the view model with id 0.
     */
    public final Factory adhanProvider;
    public final Factory prayerTimesProvider;
    public final Factory qiblaProvider;
    public final Factory themeProvider;
    public final Factory reminderProvider;
    public final Factory databaseProvider;
    public final Factory cacheProvider;
    public final Factory networkProvider;
    public final Factory analyticsProvider;
    public final Factory remoteConfigProvider;
    public final Factory sessionProvider;
    /**
     * ModuleProvider casts this value to QuranRepository for ids 7, 8 and 9, and casts
     * workerProvider's value to AudioPlayerHolder for ids 7 and 9.
     */
    public final Factory storageProvider;
    public final Factory workerProvider;
    public final Factory sharedPrefsProvider;
    public final Factory calendarProvider;

}
