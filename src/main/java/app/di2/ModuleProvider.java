package app.di2;

import app.di.ProvidersModule;

import app.data.repository.AzkarRepository;
import app.data.repository.PrayerRepository;
import app.location.LocationRepository;
import app.location.QuranRepository;
import app.audio.AudioPlayerHolder;
import app.overview.OverviewViewModel;

import com.pridatra.muslimprayer.App;

import continuation.BaseViewModel;

import app.support.PreferenceStore;

import providers.Factory;

import shared.SharedState;

/**
 * One Factory for each view-model binding; switchId chooses which of the twelve view models get()
 * builds.
 */
public final class ModuleProvider implements Factory {

    public final ModuleBindings factory;
    public final int switchId;
    public final ApplicationComponent component;


    public ModuleProvider(ApplicationComponent component, ModuleBindings factory, int switchId) {
        this.component = component;
        this.factory = factory;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Ids 0 to 11 come from ModuleBindings; any other id throws an AssertionError that carries
        // the id.
        return switch (switchId) {
            case 0 -> {
                // Each cast must match what the named ApplicationComponent provider returns, or
                // get() throws ClassCastException at this point.
                BaseViewModel viewModel = ProvidersModule
                        .protectResourceWorker((AzkarRepository)this.component.adhanProvider.get());
                // Every branch sets sharedState only after the view model is built, so its
                // constructor cannot see the shared state yet.
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 1 -> {
                BaseViewModel viewModel = ProvidersModule.defaultViewModel();
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 2 -> {
                BaseViewModel viewModel = ProvidersModule.prayerTimeRepository();
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 3 -> {
                BaseViewModel viewModel = ProvidersModule.locationSvc(
                        (PrayerRepository)this.component.calendarProvider.get(),
                        (App)this.component.dispatcherProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 4 -> {
                BaseViewModel viewModel = ProvidersModule.standaloneViewModel();
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 5 -> {
                BaseViewModel viewModel = ProvidersModule.azkarRepository(
                        (App)this.component.dispatcherProvider.get(),
                        (LocationRepository)this.component.networkProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 6 -> {
                BaseViewModel viewModel = ProvidersModule.audioRecitationManager(
                        (App)this.component.dispatcherProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 7 -> {
                BaseViewModel viewModel = ProvidersModule.data(
                        (App)this.component.dispatcherProvider.get(),
                        (QuranRepository)this.component.storageProvider.get(),
                        (AudioPlayerHolder)this.component.workerProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 8 -> {
                BaseViewModel viewModel = ProvidersModule.lifecycle(
                        (App)this.component.dispatcherProvider.get(),
                        (QuranRepository)this.component.storageProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 9 -> {
                BaseViewModel viewModel = ProvidersModule.notifications(
                        (QuranRepository)this.component.storageProvider.get(),
                        (AudioPlayerHolder)this.component.workerProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 10 -> {
                // Dependencies are fetched from the component on each call, and this branch always
                // constructs a new OverviewViewModel.
                App context = (App) this.component.dispatcherProvider.get();
                PreferenceStore prefs = (PreferenceStore) this.component.sharedPrefsProvider.get();
                BaseViewModel viewModel = new OverviewViewModel(context, prefs);
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 11 -> {
                BaseViewModel viewModel = ProvidersModule.theme((App)this.component.dispatcherProvider.get());
                viewModel.sharedState = slp();
                yield viewModel;
            }
            // Reached only for a switchId outside 0 to 11, which ModuleBindings never passes.
            default ->
                    throw new AssertionError(this.switchId);
        };
    }

    /**
     * Returns the shared state that every view model receives.
     */
    private SharedState slp() {
        // ModuleBindings passes its own component to this constructor as well, so this reads the
        // same appProvider as this.component would, once per get() call.
        return (SharedState) ((ModuleBindings)this.factory).component.appProvider.get();
    }
}
