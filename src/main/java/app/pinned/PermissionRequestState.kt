package app.pinned

import androidx.compose.runtime.mutableStateListOf
import app.ui.counter.PermissionKind

/**
 * The permissions a screen still asks the user for, in the order shown. request/update replace
 * the list; c(kind) marks one as dealt with.
 */
class PermissionRequestState {
    val pending = mutableStateListOf<PermissionKind>()

    fun update(kinds: List<PermissionKind>) {
        pending.clear()
        pending.addAll(kinds)
    }

    fun request(kinds: List<PermissionKind>) = update(kinds)

    fun c(kind: PermissionKind) {
        pending.remove(kind)
    }
}
