package composelambdas

/** A composable body in its compiled form, invoked with a composer and changed flags. */
typealias ComposableContent = (androidx.compose.runtime.Composer, Int) -> Unit
