/*
 * Memoizes a Factory with double-checked locking: the first get calls the delegate once under the
 * lock, stores the result in a volatile field and drops the delegate, and later gets read the
 * field without locking.
 */
package providers

/**
 * Scoped provider (Dagger's DoubleCheck): asks [delegate] once, then returns that same instance.
 */
class CachedFactory<T> private constructor(private var delegate: Factory<T>?) : Factory<T> {
    @Volatile
    private var instance: Any? = UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        var result = instance
        if (result === UNINITIALIZED) {
            synchronized(this) {
                result = instance
                if (result === UNINITIALIZED) {
                    result = delegate!!.get()
                    instance = result
                    delegate = null
                }
            }
        }
        return result as T
    }

    companion object {
        /**
         * A private sentinel rather than null marks the empty state, so a delegate that returns
         * null is still cached.
         */
        private val UNINITIALIZED = Any()

        @JvmStatic
        fun <T> of(delegate: Factory<T>): Factory<T> =
            if (delegate is CachedFactory<*>) delegate else CachedFactory(delegate)
    }
}
