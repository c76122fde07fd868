package app.lambda2

import androidx.compose.runtime.Composable

/** A composable body that takes up to three arguments (ComposeContentLambda's contract). */
interface ComposableFunction3 {
    @Composable
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any
}
