package app.callbacks

/** A click callback that hands [argument] to [callback] (kind 4: a language row's pick). */
class WrappedContinuationFunction(
    private val kind: Int,
    private val callback: Any?,
    private val argument: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Unit).invoke(argument)
    }
}
