/*
 * Gives one Function0 two behaviours, chosen by the constructor used. Mode 0 advances an
 * ActionState held in a MutableState and launches a coroutine in the given scope, or runs the
 * action once the state is End. Mode 1 parses the text state as an integer for the callback,
 * falling back to a nonzero value from another state and then to the fallback.
 */
package app.pager;

import H.H_2;

import Y.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import md.A_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ActionCallback implements Function0 {
    /**
     * The first constructor sets 0 and the second sets 1; the default branch handles 1.
     */
    public final int switching_field;
    public final Function0 action;
    public final Object val$action;
    public final MutableState val$pairsJob;
    public final Object val$textState;

    public ActionCallback(Function0 action, rd.c_2 scope, MutableState pairsJob, H_2 textState) {
        this.switching_field = 0;
        this.action = action;
        this.val$action = scope;
        this.val$pairsJob = pairsJob;
        this.val$textState = textState;
    }

    /**
     * Field roles shift in this mode: val$action holds the Function1 callback and action holds the
     * fallback.
     */
    public ActionCallback(Function1 callback, Function0 fallback, MutableState textInput, State state) {
        this.switching_field = 1;
        this.val$action = callback;
        this.action = fallback;
        this.val$pairsJob = textInput;
        this.val$textState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.switching_field) {
            case 0:
                // Example: from Prepair a call sets Perform and launches, a second call sets End
                // and launches, and a third call only runs the action.
                if ((ActionState) this.val$pairsJob.getValue() == ActionState.End) {
                    this.action.invoke();
                } else {
                    this.val$pairsJob.setValue((ActionState) this.val$pairsJob.getValue() == ActionState.Prepair ? ActionState.Perform : ActionState.End);
                    // The launched Modifier receives the text state and the same MutableState.
                    A_2.r((rd.c_2) this.val$action, null, null, new Modifier((H_2) this.val$textState, this.val$pairsJob, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Only empty text skips parsing; "42" passes 42 to the callback, while non-numeric
                // text such as "4a" makes parseInt throw NumberFormatException.
                if (((String) this.val$pairsJob.getValue()).length() > 0) {
                    ((Function1) this.val$action).invoke(Integer.valueOf(Integer.parseInt((String) this.val$pairsJob.getValue())));
                    unit = Unit.INSTANCE;
                } else {
                    m0_2 state = (m0_2) (State) this.val$textState;
                    // A value of 0 from g() sends control to the fallback instead of the callback.
                    if (state.g() != 0) {
                        ((Function1) this.val$action).invoke(Integer.valueOf(state.g()));
                    } else {
                        this.action.invoke();
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
