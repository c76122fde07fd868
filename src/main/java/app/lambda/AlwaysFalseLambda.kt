package app.lambda

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Zero-argument function that always yields false.
object AlwaysFalseLambda : Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Arity 0 given to Lambda matches this no-argument invoke.
     */
    override fun invoke(): Boolean = false
}
