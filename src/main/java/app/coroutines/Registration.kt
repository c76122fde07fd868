package app.coroutines

/** A listener registered with a view model (LanguageListLambda kind 1 removes it). */
typealias Registration = Any
