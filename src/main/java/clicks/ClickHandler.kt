package clicks

/** A row's click (kind 17): runs [onClick]. */
class ClickHandler(private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
