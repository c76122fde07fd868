package app.pinned

import android.Manifest
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.ui.counter.PermissionKind

/**
 * A screen's permission requests (BaseFragment.permissionState; the obfuscated code also calls it
 * androidx.lifecycle.h0_2): the kinds still to ask for, in the order asked, the one the permission
 * dialog (L_2.b) shows, and Android's rationale flags, which BaseFragment.onResume reads.
 * request/update replace the list; c(kind) marks one as dealt with and the next one shows.
 */
class PermissionRequestState {
    val pending = mutableStateListOf<PermissionKind>()

    /** The kind the dialog shows, null for none (SelectionAction picks one). */
    @JvmField val c: MutableState<PermissionKind?> = mutableStateOf(null)

    /** Runtime kinds Android refused without asking: the dialog offers their settings page instead. */
    val blocked = mutableStateListOf<PermissionKind>()

    /** The kind whose request took the user out of the app; it is dealt with when the screen resumes. */
    var awaiting: PermissionKind? = null

    /** b: a rationale dialog is open; f: Android wants a notification rationale; g: a location one. */
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val f: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val g: MutableState<Boolean> = mutableStateOf(false)

    /** The kind shown now. */
    fun b(): PermissionKind? = c.value

    fun update(kinds: List<PermissionKind>) {
        pending.clear()
        pending.addAll(kinds.distinct())
        blocked.clear()
        awaiting = null
        c.value = pending.firstOrNull()
    }

    fun request(kinds: List<PermissionKind>) = update(kinds)

    fun c(kind: PermissionKind) {
        pending.remove(kind)
        blocked.remove(kind)
        if (awaiting == kind) awaiting = null
        if (c.value == kind || c.value !in pending) c.value = pending.firstOrNull()
    }

    /** The dialog's answer for [kind] sends the user out of the app (Android's dialog or a settings page). */
    fun asking(kind: PermissionKind) {
        awaiting = kind
    }

    /**
     * Android's answer to a runtime request (PermissionResultHandler). The kind is done when it was
     * granted or Android asked; with no rationale wanted before the request nor after the refusal,
     * Android did not ask (the user had chosen "don't ask again") and the kind stays, offering its
     * settings page.
     */
    fun answered(kind: PermissionKind, fragment: BaseFragment, granted: Boolean) {
        if (kind !in pending) return
        val rationaleBefore = if (kind == PermissionKind.Location) g.value else f.value
        val rationaleNow = if (kind == PermissionKind.Location) {
            fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        }
        if (granted || rationaleBefore || rationaleNow) {
            c(kind)
        } else {
            if (awaiting == kind) awaiting = null
            if (kind !in blocked) blocked.add(kind)
        }
    }

    /** Back from a settings page (BaseFragment.onResume): the kind asked for there is done. */
    fun resumed() {
        val kind = awaiting ?: return
        awaiting = null
        c(kind)
    }
}
