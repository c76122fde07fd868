package app.lockscreen;

import continuation.BaseViewModel;

import D.W0_2;

import Y.p0_2;
import Y.y_2;

public final class LockScreenViewModel extends BaseViewModel {
    public final p0_2 state = y_2.K(null);

    public LockScreenViewModel() {
        // Loading starts as soon as the view model is constructed. state starts as null.
        BaseViewModel.launch$default(this, new PrayerLoaderCoroutine(this, null), new W0_2(3, null, 3), 12);
    }
}
