package app.invokers

/** A click handler that runs [action]; [kind] only tells the call sites apart. */
class FunctionInvoker(private val action: Function0<Unit>, private val kind: Int) : Function0<Unit> {
    override fun invoke() = action()
}
