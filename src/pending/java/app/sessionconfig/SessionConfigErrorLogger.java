/*
 * Logs a failure to fetch remote configs as a coroutine body. `create` makes a new instance
 * holding the message string, and `invoke` runs it straight away. The body writes one error log
 * line under the SessionConfigFetcher tag and returns Unit without suspending.
 */
package app.sessionconfig;

import app.navdeeplink.CoroutineUtils;

import android.util.Log;

import coroutine.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionConfigErrorLogger extends suspending.SuspendLambda implements Function2 {

    public Object message;

    public SessionConfigErrorLogger(int arity, base.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final base.Continuation create(Object obj, base.Continuation continuation) {
        // Each call gets its own instance with arity 2, so the messages of concurrent runs do not
        // overwrite one another.
        SessionConfigErrorLogger sessionConfigErrorLogger = new SessionConfigErrorLogger(2, continuation);
        sessionConfigErrorLogger.message = obj;
        return sessionConfigErrorLogger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to String, so a value of any other type throws here.
        return ((SessionConfigErrorLogger) create((String) obj, (base.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failure result was passed in, before anything is logged.
        CoroutineUtils.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }
}
