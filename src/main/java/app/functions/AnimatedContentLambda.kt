package app.functions

/** A composable content lambda in its compiled form: (scope, index, composer, changed). */
typealias AnimatedContentLambda = (Any?, Any?, Any?, Any?) -> Any?
