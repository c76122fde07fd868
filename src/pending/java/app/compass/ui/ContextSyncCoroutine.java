/*
 * A coroutine body that, when run, initializes ads through AdManager with the captured Context,
 * but only if one of the two launch-count checks passes. It never suspends: invokeSuspend runs
 * straight through and returns Unit.
 */
package app.compass.ui;

import android.content.Context;

import app.ads.AdManager;
import app.navdeeplink.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContextSyncCoroutine extends SuspendLambda implements Function2 {
    public final Context context;

    public ContextSyncCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a fresh instance with the same Context, bound to the new
        // continuation. The scope argument is not stored.
        return new ContextSyncCoroutine(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates the instance and runs it immediately, passing Unit as the resume value.
        return ((ContextSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // One true check is enough. If both are false, initAds is never called and the body only
        // returns Unit.
        if (AdManager.hasEnoughLaunches() || AdManager.hasEnoughLaunchesSoon()) {
            AdManager.initAds(this.context);
        }
        return Unit.INSTANCE;
    }
}
