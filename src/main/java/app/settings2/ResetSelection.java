/*
 * Deferred toggle over four Compose state holders: invoke flips the Boolean in expanded, then sets
 * showDialog, showSheet and showMenu to false and returns Unit. Every kind value, the default
 * branch included, runs the same steps, so kind does not change the outcome.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetSelection implements Function0 {
    public final MutableState expanded;
    public final MutableState showDialog;
    public final MutableState showSheet;
    public final MutableState showMenu;
    public final int kind;

    /**
     * All four states must hold Booleans, since invoke casts the value of expanded and writes
     * Booleans to the other three; kind is stored only for the switch.
     */
    public ResetSelection(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, int i) {
        this.kind = i;
        this.expanded = mutableState2;
        this.showDialog = mutableState22;
        this.showSheet = mutableState23;
        this.showMenu = mutableState24;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                MutableState mutableState2 = expanded;
                // Reads the current value and writes its negation, so true becomes false and false
                // becomes true; a null value fails on unboxing.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                // One false value is written to all three, and because this comes after the toggle
                // they end up false whatever expanded now holds.
                Boolean valueOf = Boolean.valueOf(false);
                showDialog.setValue(valueOf);
                showSheet.setValue(valueOf);
                showMenu.setValue(valueOf);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                MutableState mutableState22 = expanded;
                mutableState22.setValue(!((Boolean) mutableState22.getValue()).booleanValue());
                Boolean valueOf2 = Boolean.valueOf(false);
                showDialog.setValue(valueOf2);
                showSheet.setValue(valueOf2);
                showMenu.setValue(valueOf2);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                MutableState mutableState23 = expanded;
                mutableState23.setValue(!((Boolean) mutableState23.getValue()).booleanValue());
                Boolean valueOf3 = Boolean.valueOf(false);
                showDialog.setValue(valueOf3);
                showSheet.setValue(valueOf3);
                showMenu.setValue(valueOf3);
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                MutableState mutableState24 = expanded;
                mutableState24.setValue(!((Boolean) mutableState24.getValue()).booleanValue());
                Boolean valueOf4 = Boolean.valueOf(false);
                showDialog.setValue(valueOf4);
                showSheet.setValue(valueOf4);
                showMenu.setValue(valueOf4);
                return unit4;
        }
    }
}
