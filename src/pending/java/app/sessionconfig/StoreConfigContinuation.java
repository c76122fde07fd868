/*
 * Carries the state of a suspended `storeConfig` call. On resume it keeps the result, sets the top
 * bit of `label`, and calls `storeConfig` again with null for its two leading arguments and this
 * object as the continuation.
 */
package app.sessionconfig;

public final class StoreConfigContinuation extends suspending.BaseContinuation {

    public Object result;

    public int label;

    public final ConfigStore this$0;

    public StoreConfigContinuation(ConfigStore configStore, suspending.BaseContinuation continuation) {
        super(continuation);
        this.this$0 = configStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeConfig(null, null, this);
    }
}
