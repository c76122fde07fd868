/*
 * Deferred boolean check: invoke returns true when allowed is set, and otherwise only when the
 * item's value is nonzero and hasPrayer is false; for example, allowed false, value 3 and
 * hasPrayer false gives true.
 */
package app.settings2;

import app.settings.model.EditionItem;

import kotlin.jvm.functions.Function0;

public final class ConditionFlag implements Function0 {
    public final EditionItem state;
    public final boolean allowed;
    public final boolean hasPrayer;

    public ConditionFlag(boolean z, EditionItem editionItem, boolean z2) {
        this.allowed = z;
        this.state = editionItem;
        this.hasPrayer = z2;
    }

    @Override
    public final Object invoke() {
        EditionItem editionItem = this.state;
        boolean z = this.allowed;
        int i = editionItem.getValue();
        return Boolean.valueOf(z || (i != 0 && !this.hasPrayer));
    }
}
