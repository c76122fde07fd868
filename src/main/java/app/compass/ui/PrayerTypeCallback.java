/*
 * A no-argument click handler that, when invoked, reads the Prayer's NotifyTimeType and passes it
 * to onTypeSelect.
 */
package app.compass.ui;

import com.pridatra.muslimprayer.domain.model.NotifyTimeType;
import com.pridatra.muslimprayer.domain.model.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerTypeCallback implements Function0 {
    public final int variant;
    public final Function1 onTypeSelect;
    public final Prayer prayer;

    public PrayerTypeCallback(Function1 function1, Prayer prayer, int i) {
        this.variant = i;
        this.onTypeSelect = function1;
        this.prayer = prayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical, so every variant gives the same result. The type is fetched
        // on each call, so it is the Prayer's type at click time rather than at construction.
        switch (this.variant) {
            case 0:
                NotifyTimeType type = this.prayer.getType();
                this.onTypeSelect.invoke(type);
                return Unit.INSTANCE;
            default:
                NotifyTimeType type2 = this.prayer.getType();
                this.onTypeSelect.invoke(type2);
                return Unit.INSTANCE;
        }
    }
}
