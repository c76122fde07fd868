package androidx.lifecycle

/** Grab-bag of lifecycle helpers the app calls by this name. */
object Z_2 {
    /** The owner's lifecycleScope. */
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
