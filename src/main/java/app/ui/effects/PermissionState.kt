package app.ui.effects

/** The permission screen's grants, as PermissionFragment keeps them. */
typealias PermissionState = permissionui.PermissionUiState
