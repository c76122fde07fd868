package tasbihmodel

import androidx.compose.runtime.mutableStateOf

/** The bead style the tasbih screen shows. */
class TasbihState {
    val selected = mutableStateOf(TasbihType.Tasbih0)
}
