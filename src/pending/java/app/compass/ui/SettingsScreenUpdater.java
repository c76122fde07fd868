/*
 * Snapshots all forty-one settingsScreen arguments plus five changed words in final fields, and on
 * each invoke replays them to SettingsScreens.settingsScreen with the Composer cast from the first
 * argument. The second invoke argument is unboxed as a Number, but its value is discarded. Because
 * nothing is reassigned after construction, every replay passes the same captured values. Only the
 * composer and the five flag words are worked out on each call.
 */
package app.compass.ui;

import Y.y_2;

import com.pridatra.muslimprayer.domain.model.Compass;
import com.pridatra.muslimprayer.domain.model.Prayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument of settingsScreen so the screen can be drawn again later, given a composer.
 * It adds no logic; each value passes through as captured.
 */
public final class SettingsScreenUpdater implements Function2 {
    /**
     * enabled and locationGranted are the only two booleans, so the compiler would not catch a
     * swap between them.
     */
    public final boolean enabled;
    public final MainTab mainTab;
    public final List prayers;
    public final List prayerSettings;
    public final Prayer nextPrayer;
    public final String locationName;
    /**
     * The long is passed to settingsScreen as stored, with no unit conversion here.
     */
    public final long remainingMillis;
    public final ScreenState screenState;
    public final List surahs;
    public final List juzs;
    public final List favorites;
    /**
     * onScreenStateChange, onPrayerTypeSelect, onSurahSelect and onSearch are all raw Function1,
     * so any of them fits another's slot.
     */
    public final Function1 onScreenStateChange;
    /**
     * Five fields are raw Function2: the notify and sound handlers here, and onSurahPlay,
     * onSurahFavorite and onJuzOpen further down.
     */
    public final Function2 onNotifyChange;
    public final Function2 onSoundChange;
    /**
     * onOpenSettings through onOpenAudio form a run of five Function0 callbacks with nothing
     * between them to break the pattern.
     */
    public final Function0 onOpenSettings;
    public final Function0 onOpenCalendar;
    public final Function0 onOpenQibla;
    public final Function0 onOpenQuran;
    public final Function0 onOpenAudio;
    public final Function1 onPrayerTypeSelect;
    public final Function1 onSurahSelect;
    public final Function2 onSurahPlay;
    public final Function2 onSurahFavorite;
    public final Function2 onJuzOpen;
    public final Function0 onContinueReading;
    public final Function1 onSearch;
    public final Function0 onRequestLocation;
    public final boolean locationGranted;
    /**
     * onCalibrate sits between the locationGranted boolean and the compass, away from the other
     * compass callbacks that follow the coordinates.
     */
    public final Function0 onCalibrate;
    public final Compass compass;
    public final float azimuth;
    public final double latitude;
    public final double longitude;
    /**
     * onShare through onDismiss are eight consecutive Function0 fields, the longest same-type run
     * in the class and the easiest place for a shift to go unnoticed.
     */
    public final Function0 onShare;
    public final Function0 onShowMap;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onPremium;
    public final Function0 onRate;
    public final Function0 onFeedback;
    public final Function0 onDismiss;
    /**
     * All five words are stored raw. The lowest-bit adjustment on changed happens only inside
     * invoke, so it is reapplied on every call. For example, a stored 6 becomes 7 before y_2.Y,
     * while a stored 7 stays 7.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Parameters are stored in the same order settingsScreen takes them. Many neighbours share a
     * type, such as the run of Function0 callbacks or the latitude and longitude doubles, so a
     * swapped pair would still compile and silently wire the wrong handler or coordinate.
     */
    public SettingsScreenUpdater(boolean enabled, MainTab mainTab, List prayers, List prayerSettings, Prayer nextPrayer, String locationName, long remainingMillis, ScreenState screenState, List surahs, List juzs, List favorites, Function1 onScreenStateChange, Function2 onNotifyChange, Function2 onSoundChange, Function0 onOpenSettings, Function0 onOpenCalendar, Function0 onOpenQibla, Function0 onOpenQuran, Function0 onOpenAudio, Function1 onPrayerTypeSelect, Function1 onSurahSelect, Function2 onSurahPlay, Function2 onSurahFavorite, Function2 onJuzOpen, Function0 onContinueReading, Function1 onSearch, Function0 onRequestLocation, boolean locationGranted, Function0 onCalibrate, Compass compass, float azimuth, double latitude, double longitude, Function0 onShare, Function0 onShowMap, Function0 onRefresh, Function0 onBack, Function0 onPremium, Function0 onRate, Function0 onFeedback, Function0 onDismiss, int changed, int changed1, int changed2, int changed3, int changed4) {
        // Each parameter is copied unchanged, and no null check is made, so a null list or
        // callback is stored exactly as given.
        this.enabled = enabled;
        this.mainTab = mainTab;
        this.prayers = prayers;
        this.prayerSettings = prayerSettings;
        this.nextPrayer = nextPrayer;
        this.locationName = locationName;
        this.remainingMillis = remainingMillis;
        this.screenState = screenState;
        this.surahs = surahs;
        this.juzs = juzs;
        this.favorites = favorites;
        this.onScreenStateChange = onScreenStateChange;
        this.onNotifyChange = onNotifyChange;
        this.onSoundChange = onSoundChange;
        this.onOpenSettings = onOpenSettings;
        this.onOpenCalendar = onOpenCalendar;
        this.onOpenQibla = onOpenQibla;
        this.onOpenQuran = onOpenQuran;
        this.onOpenAudio = onOpenAudio;
        this.onPrayerTypeSelect = onPrayerTypeSelect;
        this.onSurahSelect = onSurahSelect;
        this.onSurahPlay = onSurahPlay;
        this.onSurahFavorite = onSurahFavorite;
        this.onJuzOpen = onJuzOpen;
        this.onContinueReading = onContinueReading;
        this.onSearch = onSearch;
        this.onRequestLocation = onRequestLocation;
        this.locationGranted = locationGranted;
        this.onCalibrate = onCalibrate;
        this.compass = compass;
        this.azimuth = azimuth;
        this.latitude = latitude;
        this.longitude = longitude;
        this.onShare = onShare;
        this.onShowMap = onShowMap;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onPremium = onPremium;
        this.onRate = onRate;
        this.onFeedback = onFeedback;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer, before any
        // flag is computed.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed word gets its lowest bit set; the other four pass through y_2.Y
        // unchanged. All five must reach settingsScreen in this order.
        int updateChangedFlags = y_2.Y(this.changed | 1);
        int updateChangedFlags2 = y_2.Y(this.changed1);
        int updateChangedFlags3 = y_2.Y(this.changed2);
        int updateChangedFlags4 = y_2.Y(this.changed3);
        int updateChangedFlags5 = y_2.Y(this.changed4);
        // onFeedback and onDismiss are read into locals while the other arguments are read
        // straight from fields. Both routes pass the same final values.
        Function0 function0 = this.onFeedback;
        Function0 function02 = this.onDismiss;
        // The argument order must match settingsScreen exactly. With forty-odd positional
        // arguments and long runs of the same type, the compiler cannot catch a shift, so keep
        // this call aligned with the fields above.
        SettingsScreens.settingsScreen(this.enabled, this.mainTab, this.prayers, this.prayerSettings, this.nextPrayer, this.locationName, this.remainingMillis, this.screenState, this.surahs, this.juzs, this.favorites, this.onScreenStateChange, this.onNotifyChange, this.onSoundChange, this.onOpenSettings, this.onOpenCalendar, this.onOpenQibla, this.onOpenQuran, this.onOpenAudio, this.onPrayerTypeSelect, this.onSurahSelect, this.onSurahPlay, this.onSurahFavorite, this.onJuzOpen, this.onContinueReading, this.onSearch, this.onRequestLocation, this.locationGranted, this.onCalibrate, this.compass, this.azimuth, this.latitude, this.longitude, this.onShare, this.onShowMap, this.onRefresh, this.onBack, this.onPremium, this.onRate, function0, function02, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4, updateChangedFlags5);
        // The drawing is a side effect of settingsScreen. Unit.INSTANCE only satisfies Function2's
        // Object return.
        return Unit.INSTANCE;
    }
}
