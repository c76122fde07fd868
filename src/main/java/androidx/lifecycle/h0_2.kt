package androidx.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A screen's permission-rationale flags: g is true while the location rationale should show, f
 * while the notification rationale should show, b while a rationale dialog is open.
 */
class h0_2 {
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val f: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val g: MutableState<Boolean> = mutableStateOf(false)
}
