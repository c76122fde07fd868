package hilt

/** Same type as inject.ComponentSource (BaseFragment implements it under this name). */
typealias ComponentSource = inject.ComponentSource
