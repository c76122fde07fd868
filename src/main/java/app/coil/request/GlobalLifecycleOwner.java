/*
 * Owner whose lifecycle is always the shared GlobalLifecycle instance, which passes this owner to
 * observer callbacks.
 */
package app.coil.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.instance;
    }
}
