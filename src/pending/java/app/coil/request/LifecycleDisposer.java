/*
 * Observer that calls a(null) on the held disposable when its lifecycle reports destroy. Added to
 * GlobalLifecycle, it never fires, because that lifecycle never sends onDestroy.
 */
package app.coil.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import md.c0_2;

public final class LifecycleDisposer implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final c0_2 disposable;

    public LifecycleDisposer(Lifecycle lifecycle, c0_2 disposable) {
        this.lifecycle = lifecycle;
        this.disposable = disposable;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        this.disposable.a(null);
    }
}
