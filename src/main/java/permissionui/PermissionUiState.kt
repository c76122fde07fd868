package permissionui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The permission screen's grants (the argument is the compiled form's unused defaults mask). */
class PermissionUiState(defaults: Int) {
    @JvmField
    val locationGranted: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val notificationGranted: MutableState<Boolean> = mutableStateOf(false)
}
