package app.functions

/** A composable body in its compiled form: (scope, composer, changed). */
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
