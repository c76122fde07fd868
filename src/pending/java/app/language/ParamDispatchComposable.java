/*
 * Replays one of six composables chosen by mode, each taking a value, the enabled flag and a
 * callback. Mode 0 calls SettingsComposablesKt.LanguageItem, 1 the b_2.a call, 2 the b_2.f call, 3
 * the m.a call, 4 CompassToggle.CompassOption, and any other mode MapToggle.MapSwitch. The value
 * and callback slots change type with the mode and are cast back inside invoke. The Edition
 * constructor fixes mode 1, the two-Function0 constructor fixes mode 2, and the general
 * constructor takes any mode.
 */
package app.language;

import actions.ActionCallback;
import callbacks.ClickCallback;
import compass.CompassToggle;
import map.MapToggle;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import screens.CompassDisplay;
import ui.Modifier;
import com.pridatra.muslimprayer.domain.model.Language;
import com.pridatra.muslimprayer.domain.model.quran.Edition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamDispatchComposable implements Function2 {
    public final int changed;
    public final boolean enabled;
    /**
     * Holds a Language, Edition, Function0, Modifier or CompassDisplay depending on mode; in mode
     * 2 it holds the second Function0.
     */
    public final Object value;
    public final int mode;
    public final ClickCallback callback;

    public ParamDispatchComposable(Object value, boolean enabled, ClickCallback callback, int j, int mode) {
        this.mode = mode;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = j;
    }

    public ParamDispatchComposable(boolean enabled, Edition edition, kotlin.jvm.functions.Function0 d, int j) {
        this.mode = 1;
        this.enabled = enabled;
        this.value = edition;
        this.callback = d;
        this.changed = j;
    }


    /**
     * d goes to callback and d2 to value, and case 2 passes callback before value, so f receives
     * them in the same d, d2 order.
     */
    public ParamDispatchComposable(boolean enabled, kotlin.jvm.functions.Function0 d, kotlin.jvm.functions.Function0 d2, int j) {
        this.mode = 2;
        this.enabled = enabled;
        this.callback = d;
        this.value = d2;
        this.changed = j;
    }

    @Override
    public final Object invoke(Object composer, Object j3) {
        int m = this.mode;
        Composer composer2 = (Composer) composer;
        Integer object = (Integer) j3;
        // mode selects the composable that is rendered
        switch (m) {
            case 0:
                object.intValue();
                // Each branch sends the saved mask with its low bit on, so a saved 4 arrives as 5.
                int j = ComposeNodeUpdater.updateFlags(this.changed | 1);
                SettingsComposablesKt.LanguageItem((Language) this.value, this.enabled, (kotlin.jvm.functions.Function0) this.callback, (Composer) composer2, j);
                return Unit.INSTANCE;
            case 1:
                object.getClass();
                int j2 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                Edition edition = (Edition) this.value;
                kotlin.jvm.functions.Function0 d = (kotlin.jvm.functions.Function0) this.callback;
                com.facebook.applinks.b_2.a(this.enabled, edition, d, (Composer) composer2, j2);
                return Unit.INSTANCE;
            case 2:
                object.getClass();
                int j6 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                com.facebook.applinks.b_2.f(this.enabled, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function0) this.value, (Composer) composer2, j6);
                return Unit.INSTANCE;
            case 3:
                object.getClass();
                int j7 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                com.facebook.appevents.m.a((Modifier) this.value, this.enabled, (ActionCallback) this.callback, composer2, j7);
                return Unit.INSTANCE;
            case 4:
                object.intValue();
                int j4 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                CompassToggle.CompassOption((CompassDisplay) this.value, this.enabled, (kotlin.jvm.functions.Function0) this.callback, (Composer) composer2, j4);
                return Unit.INSTANCE;
            // Mode 5 and any unlisted value, such as 9 or -1 from the general constructor, render
            // MapSwitch, which receives callback cast to Function1.
            default:
                object.getClass();
                int j5 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                MapToggle.MapSwitch((Modifier) this.value, this.enabled, (kotlin.jvm.functions.Function1) this.callback, composer2, j5);
                return Unit.INSTANCE;
        }
    }
}
