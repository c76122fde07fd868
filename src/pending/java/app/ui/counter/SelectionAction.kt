package app.ui.counter

import androidx.lifecycle.h0_2

// Kind 0 stores the target as the current selection; any other kind reports whether it is selected
class SelectionAction(
    private val state: h0_2,
    private val target: PermissionKind,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 returns the setter's Unit, while other kinds return a Boolean from a
            // reference comparison.
            0 -> state.c.setValue(target)
            else -> state.b() === target
        }
    }
}
