package app.reflect

/** A function held by reference (the ad placeholder's content). */
typealias CallableRef = kotlin.Function<*>
