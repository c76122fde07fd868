/*
 * Restarts one of two composables with the arguments captured at construction. Mode 0, set by the
 * Language constructor, re-renders AppUtils.LanguageItem, and mode 1, set by the Function2
 * constructor, re-renders IconComposable's showRatePrompt. Because all fields are final and each
 * constructor fixes its own mode, the object held in language always matches the cast that invoke
 * makes for that mode. The integer argument to invoke is only unboxed, and the saved changed mask
 * with its low bit set is what reaches the target.
 */
package app.language;

import runtime.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import app.ads.ui.IconComposable;
import app.util.AppUtils;
import com.pridatra.muslimprayer.domain.model.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageComposable implements Function2 {
    public final int mode;
    /**
     * Holds a Language in mode 0 and a Function2 in mode 1; invoke casts it back by mode.
     */
    public final Object language;
    public final boolean enabled;
    public final Function0 callback;
    /**
     * Mask from the original call, replayed unchanged on every invoke apart from the forced low
     * bit.
     */
    public final int changed;

    public LanguageComposable(Language language, boolean enabled, kotlin.jvm.functions.Function0 d, int j) {
        this.mode = 0;
        this.language = language;
        this.enabled = enabled;
        this.callback = d;
        this.changed = j;
    }

    public LanguageComposable(boolean enabled, kotlin.jvm.functions.Function2 g, kotlin.jvm.functions.Function0 d, int j) {
        this.mode = 1;
        this.enabled = enabled;
        this.language = g;
        this.callback = d;
        this.changed = j;
    }

    @Override
    public final Object invoke(Object composer, Object j3) {
        int m = this.mode;
        Composer composer2 = (Composer) composer;
        Integer object = (Integer) j3;
        switch (m) {
            case 0:
                // The integer argument is only unboxed; its value is unused, but a null one would
                // throw NullPointerException here.
                object.intValue();
                // OR-ing 1 sets the low bit, so a saved mask of 6 reaches updateFlags as 7.
                int j = ComposeNodeUpdater.updateFlags(this.changed | 1);
                AppUtils.LanguageItem((Language) this.language, this.enabled, (kotlin.jvm.functions.Function0) this.callback, (Composer) composer2, j);
                return Unit.INSTANCE;
            default:
                // getClass only rejects a null integer argument.
                object.getClass();
                int j2 = ComposeNodeUpdater.updateFlags(this.changed | 1);
                kotlin.jvm.functions.Function2 g = (kotlin.jvm.functions.Function2) this.language;
                kotlin.jvm.functions.Function0 d = (kotlin.jvm.functions.Function0) this.callback;
                IconComposable.Companion.showRatePrompt(this.enabled, g, d, (Composer) composer2, j2);
                return Unit.INSTANCE;
        }
    }
}
