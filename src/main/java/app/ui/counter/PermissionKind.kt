package app.ui.counter

/**
 * The permissions the app asks for. Order matters: PermissionRequestHandler dispatches on the
 * ordinal (0 location, 1 notifications, 2 overlay, 3 full-screen intent).
 */
enum class PermissionKind {
    Location,
    Notification,
    Floating,
    FullSrc,
}
