/*
 * A stateless zero-argument function object whose invoke returns true on every call.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Trivial `Function0<Boolean> { true }` lambda.
 */
object TrueProvider : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = true
}
