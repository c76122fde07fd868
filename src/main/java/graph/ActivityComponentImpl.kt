package graph

/** The activity component. */
typealias ActivityComponentImpl = app.di2.ServiceMapProvider
