package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.MutableState2;

/**
 * Toggles expanded and closes the three other panels in one step.
 */
public final class ResetSelection implements Function0 {
    public final MutableState2 expanded;
    public final MutableState2 showDialog;
    public final MutableState2 showSheet;
    public final MutableState2 showMenu;
    public final int kind;

    public ResetSelection(MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, int i) {
        this.kind = i;
        this.expanded = mutableState2;
        this.showDialog = mutableState22;
        this.showSheet = mutableState23;
        this.showMenu = mutableState24;
    }

    @Override
    public final Object invoke() {
        // Every kind behaves the same. Expanded must already hold a Boolean: a null value or a
        // value of another type throws before the other three states are touched.
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                MutableState2 mutableState2 = expanded;
                // Expanded is flipped first, then dialog, sheet and menu are all set to false,
                // whatever they held before.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                Boolean valueOf = Boolean.valueOf(false);
                showDialog.setValue(valueOf);
                showSheet.setValue(valueOf);
                showMenu.setValue(valueOf);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                MutableState2 mutableState22 = expanded;
                mutableState22.setValue(!((Boolean) mutableState22.getValue()).booleanValue());
                Boolean valueOf2 = Boolean.valueOf(false);
                showDialog.setValue(valueOf2);
                showSheet.setValue(valueOf2);
                showMenu.setValue(valueOf2);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                MutableState2 mutableState23 = expanded;
                mutableState23.setValue(!((Boolean) mutableState23.getValue()).booleanValue());
                Boolean valueOf3 = Boolean.valueOf(false);
                showDialog.setValue(valueOf3);
                showSheet.setValue(valueOf3);
                showMenu.setValue(valueOf3);
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                MutableState2 mutableState24 = expanded;
                mutableState24.setValue(!((Boolean) mutableState24.getValue()).booleanValue());
                Boolean valueOf4 = Boolean.valueOf(false);
                showDialog.setValue(valueOf4);
                showSheet.setValue(valueOf4);
                showMenu.setValue(valueOf4);
                return unit4;
        }
    }
}
