/*
 * Wraps a no-argument action behind an integer mode. Each call to invoke runs the wrapped action
 * once and returns Unit, and the mode value does not change that. Cases 0 through 28 and the
 * default branch all make the same single call, so any int, including negative or larger values,
 * behaves the same way. Only the switch inside invoke reads the mode.
 */
package app.language;

import kotlin.Unit;

public final class ModeSwitchAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selector for the switch in invoke; any int is accepted because the default branch covers
     * values outside 0 to 28.
     */
    public final int mode;
    /**
     * Run on each invoke without a null check, so a null action throws NullPointerException on the
     * first call.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Parameters come in action-then-mode order, while the fields are assigned mode first; both
     * fields are final and independent, so the order has no effect.
     */
    public ModeSwitchAction(kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // every mode runs the wrapped action
        switch (this.mode) {
            // Mode 5 reaches case 5 and mode 40 reaches default, and both end in one call to
            // action.invoke whose result is discarded in favour of Unit.
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Negative modes and any value above 28 land here with the same effect as the numbered
            // cases.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
