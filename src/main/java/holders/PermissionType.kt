package holders

/** Same type as inject.ComponentSource (the App implements it under this name). */
typealias PermissionType = inject.ComponentSource
