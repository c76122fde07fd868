package callbacks

/** A callback that runs [action]; [index] names the call site (11, 12: the last onboarding page's next). */
class IndexedCallback(private val action: () -> Any?, private val index: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
