/*
 * Function0 over a MutableState of ActionState. Mode 0 writes the fixed state into it; every other
 * mode returns whether it currently holds that state, compared by reference.
 */
package app.pager;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateCondition implements Function0 {
    public final int switching_field;
    public final ActionState val$conditionState;
    public final MutableState val$pairsJob;

    /**
     * The third argument picks the mode: 0 sets the state, and any other number checks it.
     */
    public StateCondition(ActionState actionState, MutableState state, int i) {
        this.switching_field = i;
        this.val$pairsJob = state;
        this.val$conditionState = actionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.val$pairsJob.setValue(this.val$conditionState);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf((ActionState) this.val$pairsJob.getValue() == this.val$conditionState);
        }
    }
}
