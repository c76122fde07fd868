package app.ui.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A shown/hidden flag of an effect or dialog (ActionLambda 13 clears it). */
class EffectState {
    @JvmField
    val state: MutableState<Boolean> = mutableStateOf(false)
}
