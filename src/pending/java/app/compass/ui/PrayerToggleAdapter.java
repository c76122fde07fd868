/*
 * Captures the arguments of CommonHelpers.showPrayerNotifyRow so the composable call can be
 * replayed as a Function2 taking a Composer and an int. When invoked, it unboxes the int but does
 * not use it, recomputes the flags from changed, and forwards the captured values.
 */
package app.compass.ui;

import Y.y_2;

import app.util3.CommonHelpers;

import com.pridatra.muslimprayer.domain.model.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PrayerToggleAdapter implements Function2 {
    public final boolean selected;
    public final Prayer prayer;
    public final boolean notifyEnabled;
    public final boolean soundEnabled;
    public final Function1 onNotifyChange;
    public final Function1 onSoundChange;
    public final Function0 onTypeClick;
    public final int changed;

    public PrayerToggleAdapter(boolean selected, Prayer prayer, boolean notifyEnabled, boolean soundEnabled, Function1 onNotifyChange, Function1 onSoundChange, Function0 onTypeClick, int changed) {
        this.selected = selected;
        this.prayer = prayer;
        this.notifyEnabled = notifyEnabled;
        this.soundEnabled = soundEnabled;
        this.onNotifyChange = onNotifyChange;
        this.onSoundChange = onSoundChange;
        this.onTypeClick = onTypeClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or these casts throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of changed is forced on before y_2.Y; a changed of 0 becomes 1.
        int updateChangedFlags = y_2.Y(this.changed | 1);
        Function0 function0 = this.onTypeClick;
        // The argument order mirrors showPrayerNotifyRow's parameters. The two Function1 callbacks
        // share a type, so swapping notify and sound would compile but invert the switches.
        CommonHelpers.showPrayerNotifyRow(this.selected, this.prayer, this.notifyEnabled, this.soundEnabled, this.onNotifyChange, this.onSoundChange, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
