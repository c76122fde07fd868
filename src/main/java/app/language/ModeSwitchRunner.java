/*
 * Runs a wrapped no-argument action once per invoke and returns Unit. Cases 0 to 3 and default all
 * make the same call, so the stored mode never changes the outcome.
 */
package app.language;

import kotlin.Unit;

public final class ModeSwitchRunner implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * Invoked on every call and its own result is dropped; a null action throws on invoke.
     */
    public final kotlin.jvm.functions.Function0 action;

    public ModeSwitchRunner(kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // every mode runs the wrapped action
        switch (this.mode) {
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
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
