package app.notification2

// mode 0: switch callback that flips [enabled]; mode 1: LazyRow content listing every EditionItem (mode 1
// stands in src/pending/java/app/notification2/ToggleCallbackEditionPart.kt until the Quran settings build)
class ToggleCallback : Function1<Any?, Unit> {
    /**
     * mode is fixed by the constructor: the (callback, enabled) overload gives 0 and the (enabled,
     * callback) overload gives 1. Swapping the argument order silently switches behaviour.
     */
    val mode: Int
    val callback: Function<*>
    val enabled: Boolean

    constructor(callback: (Boolean) -> Unit, enabled: Boolean) {
        mode = 0
        this.callback = callback
        this.enabled = enabled
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            // Passes the opposite of the captured flag, so enabled = true sends false. p1 is
            // ignored here.
            0 -> {
                (callback as (Boolean) -> Unit).invoke(!this.enabled)
            }
        }
    }
}
