/*
 * Carries the state of a suspended `fetchSession` call and resumes it. On resume it keeps the
 * incoming result, marks the label, and calls `fetchSession` again with itself.
 */
package app.sessionconfig;

public final class FetchSessionContinuation extends suspending.BaseContinuation {

    public SessionFetcher fetcher;

    public Object result;

    public int label;

    public final SessionFetcher this$0;

    public FetchSessionContinuation(SessionFetcher sessionFetcher, suspending.BaseContinuation continuation) {
        super(continuation);
        this.this$0 = sessionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while leaving the low bits of `label` as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSession(this);
    }
}
