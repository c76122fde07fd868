/*
 * Performs the activity's injection when its context becomes available, assigning its preference
 * store from the singleton component's provider.
 */
package app.lockscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.ActivityComponent;
import app.support.PreferenceStore;

import com.pridatra.muslimprayer.ui.activity.lockscreen.LockScreenActivity;

public final class LockScreenInjector implements OnContextAvailableListener {
    public final LockScreenActivity this$0;

    public LockScreenInjector(LockScreenActivity lockScreenActivity) {
        this.this$0 = lockScreenActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        LockScreenActivity lockScreenActivity = this.this$0;
        // The injected flag makes a repeated callback a no-op, so prefUtils is assigned at most
        // once per activity instance.
        if (lockScreenActivity.injected) {
            return;
        }
        lockScreenActivity.injected = true;
        lockScreenActivity.prefUtils = (PreferenceStore) ((ActivityComponent) (LockScreenActivityInjector) lockScreenActivity.generatedComponent()).singletonComponent.preferenceStoreProvider.get();
    }
}
