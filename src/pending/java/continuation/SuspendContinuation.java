/*
 * Holds the state of one BaseViewModel.execute call across suspension: a saved object, block and
 * flag, the last result, and the label. invokeSuspend stores the result, marks label and calls
 * execute again with this instance.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends ContinuationImpl {
    public Object savedObject;
    public Function2 savedBlock;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final BaseViewModel viewModel;

    public SuspendContinuation(BaseViewModel baseViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return BaseViewModel.execute(this.viewModel, null, null, null, false, this);
    }
}
