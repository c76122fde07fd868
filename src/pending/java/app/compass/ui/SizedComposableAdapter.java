/*
 * Captures the arguments of ViewUtilsBase.ActionButton, an icon resource, a label resource and a
 * click action, so the call can be replayed as a Function2 taking a Composer and an int. When
 * invoked, it recomputes the flags from changed and forwards the values.
 */
package app.compass.ui;

import Y.y_2;

import app.util4.ViewUtilsBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SizedComposableAdapter implements Function2 {
    public final int iconRes;
    public final int labelRes;
    public final Function0 onClick;
    public final int changed;

    public SizedComposableAdapter(int iconRes, int labelRes, Function0 onClick, int changed) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets its lowest bit set before y_2.Y; a changed of 2 becomes 3.
        int updateChangedFlags = y_2.Y(this.changed | 1);
        Function0 function0 = this.onClick;
        // ActionButton takes the flags before the Composer and the click action last, unlike the
        // order of the fields. iconRes and labelRes are both ints, so swapping them would compile.
        ViewUtilsBase.ActionButton(this.iconRes, this.labelRes, updateChangedFlags, composer, function0);
        return Unit.INSTANCE;
    }
}
