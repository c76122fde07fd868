package keys

/** The edition list's item key under the name it uses. */
typealias KeySelector = app.map.listeners.ItemKeyLambda
