package app.compass.ui

/** The Home tabs, under the name the compass code uses (same enum as navigation.SelectionMode). */
typealias SelectionMode = navigation.SelectionMode
