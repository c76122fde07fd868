package app.functions

/** A composable content lambda in its compiled form: (scope, index, composer, changed). */
typealias AnimatedContentLambda = (Any?, Any?, Any?, Any?) -> Any?

/** A composable content lambda with a receiver in its compiled form: (scope, composer, changed). */
typealias Function3Lambda = (Any?, Any?, Any?) -> Any?

/** A composable body in its compiled form: (scope, composer, changed). */
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
