/*
 * Caches a factory's value so later calls share one result, computed lazily under a lock on first
 * use.
 */
package app.di.scoped;

public final class ScopedProvider implements Fb.a_2 {
    /**
     * A private sentinel that no factory can return, so even a null result counts as initialised.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedFactory provider;
    public volatile Object value;

    public static Fb.a_2 of(ScopedFactory delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = delegate;
        return scopedProvider;
    }

    // Double-checked lazy initialisation of the delegate's value
    @Override // Fb.a_2
    public final Object get() {
        Object value = this.value;
        Object uninitialized = UNINITIALIZED;
        // The fast path reads the volatile field without locking; only callers that see the
        // sentinel take the monitor.
        if (value == uninitialized) {
            synchronized (this) {
                value = this.value;
                if (value == uninitialized) {
                    value = this.provider.get();
                    // A re-read after the factory call detects a recursive get() that already
                    // stored a value; a different result throws, while the same result is kept.
                    Object current = this.value;
                    if (current != uninitialized && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.value = value;
                    // Releases the factory after the first successful call, so it is never invoked
                    // again.
                    this.provider = null;
                }
            }
        }
        return value;
    }
}
