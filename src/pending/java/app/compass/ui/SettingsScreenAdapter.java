/*
 * Captures every argument of CommonHelpers.showPrayerSettingsScreen so the composable call can be
 * replayed as a Function2 taking a Composer and an int. When invoked, it unboxes the int but does
 * not use it. It derives two flag values, one from changed and one from changed1, and forwards all
 * seventeen captured values with them.
 */
package app.compass.ui;

import Y.y_2;

import app.util3.CommonHelpers;

import com.pridatra.muslimprayer.domain.model.Prayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SettingsScreenAdapter implements Function2 {
    public final boolean loading;
    public final boolean premium;
    public final Function0 onBack;
    public final List prayers;
    public final Prayer selectedPrayer;
    public final long currentTime;
    public final List offsets;
    public final Function2 onNotifyChange;
    public final Function2 onSoundChange;
    public final Function0 onOpenSound;
    public final Function0 onOpenMethod;
    public final Function0 onOpenMadhab;
    public final Function0 onOpenHighLatitude;
    public final Function0 onOpenAdjustment;
    public final Function1 onTypeSelect;
    public final Function0 onDismiss;
    public final Function1 onOffsetChange;
    /**
     * Flags for the first group of parameters; the lowest bit is set in invoke before conversion.
     */
    public final int changed;
    /**
     * Flags for the remaining parameters; unlike changed, these get no bit set before conversion.
     */
    public final int changed1;

    /**
     * The nineteen arguments arrive in the same order in which they are later passed on, followed
     * by the two flag ints.
     */
    public SettingsScreenAdapter(boolean loading, boolean premium, Function0 onBack, List prayers, Prayer selectedPrayer, long currentTime, List offsets, Function2 onNotifyChange, Function2 onSoundChange, Function0 onOpenSound, Function0 onOpenMethod, Function0 onOpenMadhab, Function0 onOpenHighLatitude, Function0 onOpenAdjustment, Function1 onTypeSelect, Function0 onDismiss, Function1 onOffsetChange, int changed, int changed1) {
        this.loading = loading;
        this.premium = premium;
        this.onBack = onBack;
        this.prayers = prayers;
        this.selectedPrayer = selectedPrayer;
        this.currentTime = currentTime;
        this.offsets = offsets;
        this.onNotifyChange = onNotifyChange;
        this.onSoundChange = onSoundChange;
        this.onOpenSound = onOpenSound;
        this.onOpenMethod = onOpenMethod;
        this.onOpenMadhab = onOpenMadhab;
        this.onOpenHighLatitude = onOpenHighLatitude;
        this.onOpenAdjustment = onOpenAdjustment;
        this.onTypeSelect = onTypeSelect;
        this.onDismiss = onDismiss;
        this.onOffsetChange = onOffsetChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or these casts throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed is ORed with 1. With changed 4 and changed1 4, y_2.Y receives 5 and 4.
        int updateChangedFlags = y_2.Y(this.changed | 1);
        int updateChangedFlags2 = y_2.Y(this.changed1);
        Function0 function0 = this.onDismiss;
        Function1 function1 = this.onOffsetChange;
        // The order must match showPrayerSettingsScreen exactly. Seven Function0 callbacks and two
        // Function2 callbacks share types, so a swap would still compile but open the wrong screen
        // or report the wrong toggle.
        CommonHelpers.showPrayerSettingsScreen(this.loading, this.premium, this.onBack, this.prayers, this.selectedPrayer, this.currentTime, this.offsets, this.onNotifyChange, this.onSoundChange, this.onOpenSound, this.onOpenMethod, this.onOpenMadhab, this.onOpenHighLatitude, this.onOpenAdjustment, this.onTypeSelect, function0, function1, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
