/*
 * Coroutine body bound to a LockScreenViewModel that computes prayer times for the view model's
 * location and returns the first entry. It never suspends. invoke builds a fresh instance through
 * create for each call and runs it with Unit.
 */
package app.lockscreen;

import continuation.BaseViewModel;
import app.prayer.PrayerTimesCalculator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import md.y_2;

public final class LockScreenCollector extends Kb.i_2 implements Function2 {
    public final LockScreenViewModel this$0;

    public LockScreenCollector(LockScreenViewModel lockScreenViewModel, Ib.c_2 continuation) {
        super(2, continuation);
        this.this$0 = lockScreenViewModel;
    }

    @Override
    public final Ib.c_2 create(Object obj, Ib.c_2 continuation) {
        return new LockScreenCollector(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((LockScreenCollector) create((y_2) scope, (Ib.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jb.a_2 suspended = Jb.a_2.COROUTINE_SUSPENDED;
        B6.D0_2.M(obj);
        BaseViewModel viewModel = this.this$0;
        // Latitude and longitude come from separate getLocation calls, and first throws
        // NoSuchElementException if the calculated list is empty.
        return CollectionsKt.first(PrayerTimesCalculator.calculate(viewModel.getLocation().getLatitude(), viewModel.getLocation().getLongitude()));
    }
}
