/*
 * Carries the state of a suspended `fetchRemoteConfig` call. The saved value, mutex, result and
 * label fields keep data across suspension, and `invokeSuspend` re-enters the method with this
 * object.
 */
package app.sessionconfig;

import sync.Mutex;

public final class RemoteConfigContinuation extends suspending.BaseContinuation {

    public Object savedValue;

    public Mutex mutex;

    public Object suspendResult;

    public int label;

    public final RemoteConfigFetcher this$0;

    public RemoteConfigContinuation(RemoteConfigFetcher fetcher, suspending.BaseContinuation continuation) {
        super(continuation);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes this object back in, so `fetchRemoteConfig` can read the fields stored before
        // suspending.
        return this.this$0.fetchRemoteConfig(this);
    }
}
