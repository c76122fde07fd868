/*
 * Deferred dispatcher that runs one of two callbacks on each invoke and returns Unit. onActive
 * runs only when allowed is false and the item's value is nonzero, and every other combination
 * runs onInactive.
 */
package app.settings2;

import app.settings.model.EditionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final EditionItem state;
    public final boolean allowed;
    public final Function0 onActive;
    public final Function0 onInactive;

    public ConditionalAction(boolean z, EditionItem editionItem, Function0 function0, Function0 function02) {
        this.allowed = z;
        this.state = editionItem;
        this.onActive = function0;
        this.onInactive = function02;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditionItem editionItem = this.state;
        boolean z = this.allowed;
        int i = editionItem.getValue();
        // Example: allowed false with value 0 takes the second branch, and allowed true with any
        // value takes the last one, so both call onInactive.
        if (!z && i != 0) {
            this.onActive.invoke();
        } else if (!z && i == 0) {
            this.onInactive.invoke();
        } else {
            this.onInactive.invoke();
        }
        return unit;
    }
}
