package functions

/** A composable item lambda in its compiled form: (scope, index, composer, changed). */
typealias AnimatedContentLambda = app.functions.AnimatedContentLambda
