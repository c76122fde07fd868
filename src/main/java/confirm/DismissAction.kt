package confirm

/** A dialog's dismiss request: runs [action]. */
class DismissAction(private val action: Function0<Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
