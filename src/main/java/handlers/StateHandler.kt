package handlers

import androidx.compose.runtime.State

/**
 * A card's or row's click (kinds 2 and 14): runs the click that [state] holds now, so a
 * remembered handler always calls its caller's latest click (the state of rememberUpdatedState).
 */
class StateHandler(private val state: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (state.value as Function0<*>).invoke()
    }
}
