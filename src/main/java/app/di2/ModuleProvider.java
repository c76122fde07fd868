/*
 * Factory for one view model, chosen by the id it was created with. get switches on that id and
 * pulls the needed dependencies from the ApplicationComponent's provider fields, casting each one
 * to its parameter type. It builds the view model through a ProvidersModule method for every id
 * except 10. Every branch then sets the result's sharedState to the PreferenceStore returned by
 * slp before yielding it.
 */
package app.di2;

import app.di.ProvidersModule;

import app.data.repository.AzkarRepository;
import app.data.repository.PrayerRepository;
import app.repository.LocationRepository;
import app.repository.QuranRepository;
import app.audio.AudioPlayerHolder;
import app.overview.OverviewViewModel;

import com.pridatra.muslimprayer.App;

import continuation.BaseViewModel;

import app.support.PreferenceStore;

import providers.Factory;

public final class ModuleProvider implements Factory {

    public final ModuleBindings factory;
    /**
     * Ids 0 to 11 each have a case in get. Any other value, negatives included, reaches the
     * default and throws.
     */
    public final int switchId;
    public final ApplicationComponent component;


    public ModuleProvider(ApplicationComponent component, ModuleBindings factory, int switchId) {
        this.component = component;
        this.factory = factory;
        this.switchId = switchId;
    }

    /**
     * Each call goes through the component providers' get methods again. A cast fails with
     * ClassCastException if a component provider yields a different type.
     */
    @Override
    public final Object get() {
        return switch (switchId) {
            // The component's adhanProvider value is cast to AzkarRepository. This case passes
            // nothing from dispatcherProvider.
            case 0 -> {
                BaseViewModel viewModel = ProvidersModule
                        .provideAzkarViewModel((AzkarRepository)this.component.adhanProvider.get());
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 1 -> {
                BaseViewModel viewModel = ProvidersModule.provideErrorViewModel();
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 2 -> {
                BaseViewModel viewModel = ProvidersModule.provideAppState();
                viewModel.sharedState = slp();
                yield viewModel;
            }
            // The argument order follows providePrayerViewModel: first the repository from
            // calendarProvider, then the App from dispatcherProvider.
            case 3 -> {
                BaseViewModel viewModel = ProvidersModule.providePrayerViewModel(
                        (PrayerRepository)this.component.calendarProvider.get(),
                        (App)this.component.dispatcherProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 4 -> {
                BaseViewModel viewModel = ProvidersModule.provideLockScreenViewModel();
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 5 -> {
                BaseViewModel viewModel = ProvidersModule.provideLocationViewModel(
                        (App)this.component.dispatcherProvider.get(),
                        (LocationRepository)this.component.networkProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 6 -> {
                BaseViewModel viewModel = ProvidersModule.provideNotificationHelper(
                        (App)this.component.dispatcherProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 7 -> {
                BaseViewModel viewModel = ProvidersModule.provideQuranViewModel(
                        (App)this.component.dispatcherProvider.get(),
                        (QuranRepository)this.component.storageProvider.get(),
                        (AudioPlayerHolder)this.component.workerProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 8 -> {
                BaseViewModel viewModel = ProvidersModule.provideQuranEditionViewModel(
                        (App)this.component.dispatcherProvider.get(),
                        (QuranRepository)this.component.storageProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 9 -> {
                BaseViewModel viewModel = ProvidersModule.provideQuranAudioController(
                        (QuranRepository)this.component.storageProvider.get(),
                        (AudioPlayerHolder)this.component.workerProvider.get()
                );
                viewModel.sharedState = slp();
                yield viewModel;
            }
            // Only this case calls a constructor directly instead of a ProvidersModule method. It
            // passes a PreferenceStore from this.component's appProvider as an argument, and slp
            // then sets sharedState from the ModuleBindings component's appProvider.
            case 10 -> {
                App context = (App) this.component.dispatcherProvider.get();
                PreferenceStore prefs = (PreferenceStore) this.component.appProvider.get();
                BaseViewModel viewModel = new OverviewViewModel(context, prefs);
                viewModel.sharedState = slp();
                yield viewModel;
            }
            case 11 -> {
                BaseViewModel viewModel = ProvidersModule.provideInitViewModel((App)this.component.dispatcherProvider.get());
                viewModel.sharedState = slp();
                yield viewModel;
            }
            // The bad id becomes the AssertionError's detail message, so the stack trace shows
            // which id was unhandled.
            default ->
                    throw new AssertionError(this.switchId);
        };
    }

    /**
     * Returns the shared state (the PreferenceStore) that every view model receives.
     */
    private PreferenceStore slp() {
        // This reads through the ModuleBindings' component rather than this.component.
        // ModuleBindings passes the same ApplicationComponent to both, so the two agree for every
        // provider it creates.
        return (PreferenceStore) ((ModuleBindings)this.factory).component.appProvider.get();
    }
}
