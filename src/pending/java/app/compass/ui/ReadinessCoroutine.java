/*
 * A coroutine body that asks the RefreshController to refresh when the captured State reads true
 * through CompassScreenKt.readBoolean. It never suspends and returns Unit whether or not it
 * refreshed.
 */
package app.compass.ui;


import app.navdeeplink.CoroutineUtils;
import app.refresh.RefreshController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

public final class ReadinessCoroutine extends SuspendLambda implements Function2 {
    public final RefreshController controller;
    public final State readyState;

    public ReadinessCoroutine(RefreshController refreshController, State state, Continuation continuation) {
        super(2, continuation);
        this.controller = refreshController;
        this.readyState = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance sharing the same controller and State, tied to the given
        // continuation. The scope is not used.
        return new ReadinessCoroutine(this.controller, this.readyState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates and immediately runs the instance with Unit as the resume value.
        return ((ReadinessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The State is read when the body runs, not when the coroutine is created. If it reads
        // false, refresh is skipped.
        if (CompassScreenKt.readBoolean(this.readyState)) {
            this.controller.refresh();
        }
        return Unit.INSTANCE;
    }
}
