package defaults

/** A callback that does nothing (kind 6: the edition dialog's default dismiss). */
class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
