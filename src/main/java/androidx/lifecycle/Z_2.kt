package androidx.lifecycle

/** Grab-bag of lifecycle helpers the app calls by this name. */
object Z_2 {
    /** The owner's lifecycleScope. */
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** The lifecycle owner set on [view]'s tree (ViewTreeLifecycleOwner.get). */
    @JvmStatic
    fun d(view: android.view.View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** The view-model store owner set on [view]'s tree (ViewTreeViewModelStoreOwner.get). */
    @JvmStatic
    fun e(view: android.view.View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    /** Sets [owner] as the lifecycle owner of [view]'s tree. */
    @JvmStatic
    fun i(view: android.view.View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

    /** Sets [owner] as the view-model store owner of [view]'s tree. */
    @JvmStatic
    fun j(view: android.view.View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)
}
