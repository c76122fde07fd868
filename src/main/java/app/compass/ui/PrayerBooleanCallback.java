/*
 * Adapts a one-argument Boolean callback, such as a switch reporting its new checked value, into a
 * two-argument onChange call that also carries the Prayer fixed at construction.
 */
package app.compass.ui;

import com.pridatra.muslimprayer.domain.model.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrayerBooleanCallback implements Function1 {
    public final int variant;
    public final Function2 onChange;
    public final Prayer prayer;

    public PrayerBooleanCallback(Function2 function2, Prayer prayer, int i) {
        this.variant = i;
        this.onChange = function2;
        this.prayer = prayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All four branches do the same thing, so variant does not change behaviour. obj must be a
        // Boolean or the cast throws ClassCastException, and a null obj throws
        // NullPointerException at booleanValue.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.onChange.invoke(this.prayer, (Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                this.onChange.invoke(this.prayer, (Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                this.onChange.invoke(this.prayer, (Boolean) obj);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.onChange.invoke(this.prayer, (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
