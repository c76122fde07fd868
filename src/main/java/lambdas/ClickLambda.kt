package lambdas

/** A click that hands on to [onClick] (kind names the caller's slot). */
class ClickLambda(val onClick: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
