/*
 * Fragment-level component that takes the ApplicationComponent and a ServiceMapProvider. It hands
 * both to the FragmentComponentImpl constructor and also keeps them in its own public final
 * fields, so code at the fragment level can reach the application-wide providers and the
 * activity-level factory data.
 */
package app.di2;

import app.di.FragmentComponentImpl;

import app.pinned.BaseFragmentInjector;

import app.azkar.AzkarInjector;

import app.pages.PagesInjector;

import app.calendar.events.EventsInjector;

import app.home.HomeInjector;

import app.compass.CompassInjector;
import app.compass.CompassThemeFragmentInjector;
import app.compass.CompassViewInjector;
import app.compass.EventListenerStorageIbm;

import app.di.DiInjector;
import app.di.DiMembersInjector;

import app.notification.NotificationSettingInjector;

import permission.PermissionFragment_GeneratedInjector;

import app.quran.QuranInjector;

import quran.setting.translation.QuranSettingFontSizeFragmentInjector;
import quran.setting.translation.QuranSettingFragmentInjector;
import quran.setting.translation.QuranSettingTranslationDisplayFragmentInjector;
import quran.setting.translation.QuranSettingTranslationFragmentInjector;
import quran.setting.translation.TranslationInjector;
import quran.setting.translation.TranslationListInjector;
import quran.setting.translation.TranslationPickerInjector;
import quran.setting.translation.TranslationSettingsInjector;

import app.dialogs.DialogContentInjector;
import app.dialogs.DialogInjector;

import app.sheets.SheetInjector;

import app.panels.PanelInjector;

import app.settings.SettingsInjector;

import app.tabs.TabsInjector;

import app.screens.ScreenContentInjector;
import app.screens.ScreenInjector;

import factoryentries.ListenerFactoryEntry;

import components.ComponentMarker;

/**
 * The class is final and not abstract, so it compiles only if each abstract method of these
 * interfaces is implemented by FragmentComponentImpl or has a default. Adding an interface here
 * can break that.
 */
public final class EventListenerSet extends FragmentComponentImpl implements BaseFragmentInjector, AzkarInjector, PagesInjector, EventsInjector, HomeInjector,
        CompassInjector, CompassViewInjector, DiInjector, DiMembersInjector, NotificationSettingInjector,
        PermissionFragment_GeneratedInjector, QuranInjector, TranslationInjector, TranslationListInjector, TranslationPickerInjector,
        TranslationSettingsInjector, DialogInjector, DialogContentInjector,
        SheetInjector, PanelInjector, SettingsInjector, TabsInjector, ScreenInjector, ScreenContentInjector,
        QuranSettingFragmentInjector, QuranSettingFontSizeFragmentInjector, QuranSettingTranslationDisplayFragmentInjector,
        QuranSettingTranslationFragmentInjector, CompassThemeFragmentInjector, EventListenerStorageIbm,
        ListenerFactoryEntry, ComponentMarker {

    /**
     * The application-wide provider fields are reachable through this reference without going
     * through the superclass.
     */
    public final ApplicationComponent parent;
    /**
     * The activity-level component whose buildServiceMap output carries the view-model keys.
     */
    public final ServiceMapProvider ownerModule;

    public EventListenerSet(ApplicationComponent parent, ServiceMapProvider ownerModule) {
        // Java requires the super call to come first. The fields below then store the same two
        // references again.
        super(parent, ownerModule);
        this.parent = parent;
        this.ownerModule = ownerModule;
    }
}
