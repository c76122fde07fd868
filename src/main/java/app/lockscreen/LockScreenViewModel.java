/*
 * View model that holds the lock screen's prayer in a Compose state starting at null, and launches
 * the prayer loader as soon as it is constructed.
 */
package app.lockscreen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.pridatra.muslimprayer.domain.model.Prayer;

import continuation.BaseViewModel;

import app.compose.lambdas.ErrorHandler;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

public final class LockScreenViewModel extends BaseViewModel {
    /**
     * Under structural equality, writing a Prayer equal to the current one is not treated as a
     * change.
     */
    public final MutableState<Prayer> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public LockScreenViewModel() {
        launch(new PrayerLoaderCoroutine(this, null), new ErrorHandler(3, null, 3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT);
    }
}
