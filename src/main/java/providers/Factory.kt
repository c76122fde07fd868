package providers

/** Supplies an instance on each [get] (javax.inject.Provider). */
interface Factory<T> {
    fun get(): T
}
