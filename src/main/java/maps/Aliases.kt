package maps

/** The map library's MarkerState (its saver) under the name the map markers use. */
typealias MarkerStateHolder = mapstate.MarkerState
