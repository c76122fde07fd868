package app.compose.lambdas

/** The same flow error handler as D.W0_2, under the name some callers use. */
typealias ErrorHandler = D.W0_2
