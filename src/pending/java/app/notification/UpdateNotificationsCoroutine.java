package app.notification;

import app.navdeeplink.CoroutineUtils;

import app.notification3.NotificationHelper;

import app.prayer.PrayerTimesCalculator;

import coroutine.CoroutineSingletons;

import coroutinebase.Continuation;

import coroutinejvm.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomputes upcoming prayer times from the saved coordinates and calculation parameters, then
 * schedules reminders for them.
 */
public final class UpdateNotificationsCoroutine extends SuspendLambda implements Function2 {
    public final NotificationSettingViewModel this$0;

    public UpdateNotificationsCoroutine(NotificationSettingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateNotificationsCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateNotificationsCoroutine)this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any scheduling happens.
        CoroutineUtils.throwOnFailure(result);
        String tag = NotificationHelper.TAG;
        NotificationSettingViewModel viewModel = this.this$0;
        // Settings are read when this coroutine runs, not when it is launched, so the latest saved
        // coordinates and parameters are used.
        NotificationHelper.schedulePrayerReminder(viewModel.app, PrayerTimesCalculator.getUpcomingPrayers(viewModel.getSettings().getCoordinates(), viewModel.getSettings().getCalculationParams()));
        return Unit.INSTANCE;
    }
}
