/*
 * Coroutine body that turns one notify time type on or off for the notification settings view
 * model. It adds the type to, or removes it from, the view model's notifies collection and writes
 * the whole collection to the preference store. It then launches UpdateNotificationsCoroutine so
 * reminders are scheduled again. It has no suspension points, so it finishes within a single
 * invokeSuspend call.
 */
package app.notification;

import com.pridatra.muslimprayer.domain.model.NotifyTimeType;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleNotifyTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final NotificationSettingViewModel this$0;
    public final NotifyTimeType $type;

    public ToggleNotifyTimeCoroutine(boolean enabled, NotificationSettingViewModel viewModel, NotifyTimeType type, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.this$0 = viewModel;
        this.$type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured flag, view model and type into a fresh instance bound to the new
        // continuation; invoke uses this, so each run has its own instance.
        return new ToggleNotifyTimeCoroutine(this.$enabled, this.this$0, this.$type, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleNotifyTimeCoroutine)this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is changed.
        ResultKt.throwOnFailure(result);

        if (this.$enabled)
            this.this$0.notifies.add(this.$type);
        else
            this.this$0.notifies.remove(this.$type);
        // The preferences are written before the update coroutine is launched, so the stored set
        // already matches the in-memory collection when scheduling starts.
        this.this$0.preferenceStore().setNotifyTimes(this.this$0.notifies);
        this.this$0.launch(new UpdateNotificationsCoroutine(this.this$0, null));
        return Unit.INSTANCE;
    }
}
