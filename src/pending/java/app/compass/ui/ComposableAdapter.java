/*
 * Captures a premium flag, six click callbacks and one changed word at construction, then on each
 * invoke casts the first argument to a Composer and forwards everything to
 * ViewUtilsBase.PremiumOptionsContent in a single call. Every field is final, so each replay
 * passes identical values. Only the composer differs between calls.
 */
package app.compass.ui;

import Y.y_2;

import app.util4.ViewUtilsBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of PremiumOptionsContent so it can be drawn again later, given a composer.
 */
public final class ComposableAdapter implements Function2 {
    /**
     * premium is the only non-callback value handed to PremiumOptionsContent, and it goes first.
     */
    public final boolean premium;
    public final Function0 onClose;
    public final Function0 onMonthly;
    public final Function0 onYearly;
    public final Function0 onLifetime;
    public final Function0 onRestore;
    public final Function0 onPrivacy;
    public final int changed;

    public ComposableAdapter(boolean premium, Function0 onClose, Function0 onMonthly, Function0 onYearly, Function0 onLifetime, Function0 onRestore, Function0 onPrivacy, int changed) {
        this.premium = premium;
        this.onClose = onClose;
        this.onMonthly = onMonthly;
        this.onYearly = onYearly;
        this.onLifetime = onLifetime;
        this.onRestore = onRestore;
        this.onPrivacy = onPrivacy;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the captured changed value, with its lowest bit set, feeds the flags.
        int updateChangedFlags = y_2.Y(this.changed | 1);
        // onRestore and onPrivacy sit beside three other Function0 callbacks, so swapping any two
        // of the six would compile yet fire the wrong action.
        Function0 function0 = this.onRestore;
        Function0 function02 = this.onPrivacy;
        ViewUtilsBase.PremiumOptionsContent(this.premium, this.onClose, this.onMonthly, this.onYearly, this.onLifetime, function0, function02, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
