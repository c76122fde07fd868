/*
 * Coroutine body that schedules prayer reminders again for the notification settings view model.
 * It reads the last saved latitude and longitude from the preference store and computes upcoming
 * prayers with PrayerTimesCalculator. It then passes those prayers, with the app, to
 * NotificationHelper.schedulePrayerReminder. It runs straight through in one invokeSuspend call
 * without suspending.
 */
package app.notification;

import app.notification3.NotificationHelper;

import app.prayer.PrayerTimesCalculator;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateNotificationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingViewModel this$0;

    public UpdateNotificationsCoroutine(NotificationSettingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to its continuation; only the view model is
        // captured.
        return new UpdateNotificationsCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateNotificationsCoroutine)this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String tag = NotificationHelper.INSTANCE.getTag();
        NotificationSettingViewModel viewModel = this.this$0;
        // Position comes from the last stored coordinates, not a fresh location lookup.
        NotificationHelper.INSTANCE.schedulePrayerReminder(viewModel.getApp(), PrayerTimesCalculator.Companion.getUpcomingPrayers(viewModel.preferenceStore().getLastLatitude(), viewModel.preferenceStore().getLastLongitude()));
        return Unit.INSTANCE;
    }
}
