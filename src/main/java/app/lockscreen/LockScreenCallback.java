/*
 * Bundles several lock-screen actions into one Function0, choosing among them by the classId fixed
 * at construction, and always returns Unit. Id 0 starts prayer loading again in the activity's
 * view model. Ids 1 and 2 call launchAndDismissKeyguard with 1 and 0. Id 3 and every other value
 * finish the activity.
 */
package app.lockscreen;

import continuation.BaseViewModel;

import app.compose.lambdas.ErrorHandler;

import com.pridatra.muslimprayer.ui.activity.lockscreen.LockScreenActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineStart;

public final class LockScreenCallback implements Function0 {
    /**
     * Chooses the branch on each invoke; a value outside 0–3, such as 7, takes the default branch
     * and finishes the activity like 3.
     */
    public final int classId;
    public final LockScreenActivity this$0;

    public LockScreenCallback(LockScreenActivity lockScreenActivity, int classId) {
        this.classId = classId;
        this.this$0 = lockScreenActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LockScreenActivity lockScreenActivity = this.this$0;
        switch (this.classId) {
            case 0: {
                int stable = LockScreenActivity.$stable;
                LockScreenViewModel viewModel = lockScreenActivity.getViewModel();
                viewModel.getClass();
                // Launches the same PrayerLoaderCoroutine that the view model's constructor
                // launches, with the same handler, context and start arguments.
                viewModel.launch(new PrayerLoaderCoroutine(viewModel, null), new ErrorHandler(3, null, 3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT);
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = LockScreenActivity.$stable;
                lockScreenActivity.launchAndDismissKeyguard(1);
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = LockScreenActivity.$stable;
                lockScreenActivity.launchAndDismissKeyguard(0);
                return Unit.INSTANCE;
            }
            case 3: {
                int stable = LockScreenActivity.$stable;
                lockScreenActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int stable = LockScreenActivity.$stable;
                lockScreenActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
