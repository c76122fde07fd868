/*
 * Coroutine body that refreshes PermissionFragment's two rationale flags, which
 * PermissionActionCallback reads to choose between its launchers. It completes in one pass without
 * suspending. create and invoke only build a fresh instance bound to the same fragment and run
 * invokeSuspend with Unit.
 */
package permission;

import android.os.Build;

import com.pridatra.muslimprayer.ui.screen.permission_fo.PermissionFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionStateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionFragment fragment;

    public PermissionStateCheckCoroutine(PermissionFragment permissionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = permissionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionStateCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionStateCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resumed result is rethrown before any flag is set.
        kotlin.ResultKt.throwOnFailure(obj);
        PermissionFragment permissionFragment = this.fragment;
        // The location flag is true only when a rationale is due for both fine and coarse
        // location.
        permissionFragment.shouldShowLocationRationale.setValue(Boolean.valueOf(permissionFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && permissionFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")));
        // Below API 33 this flag is forced to true, e.g. on API 30 it is true whatever the system
        // reports, so the confirm action takes the launcher that takes no input.
        permissionFragment.shouldShowNotificationRationale.setValue(Boolean.valueOf(Build.VERSION.SDK_INT < 33 || permissionFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")));
        return Unit.INSTANCE;
    }
}
