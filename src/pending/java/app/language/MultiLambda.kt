/*
 * Dispatches on kind to one of several one-argument functions, each first casting the argument and
 * then returning Unit, a value taken from it, or the result of another call. A wrong argument type
 * for a kind throws ClassCastException at the cast. Any kind outside 0 to 8 falls to the last
 * branch, which configures a Firebase Remote Config settings builder.
 */
package app.language

import Q0.w_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.coroutines.CoroutineContext
import md.U_2
import z.K_2

/** Several small lambdas merged into one class; [kind] selects which one runs. */
class MultiLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                w_2.a(o as Q0.j_2)
                Unit
            }
            1 -> {
                val scope = o as o0.d_2
                // ScreenActionLambda(0) matches none of that class's kinds, so the lambda handed
                // to scope.a returns Unit for any input.
                scope.a(ScreenActionLambda(0))
            }
            2 -> {
                // Returns the index unchanged, so 3 gives 3.
                val index = o as Int
                index
            }
            3 -> {
                o as Boolean
                Unit
            }
            4 -> {
                o as String
                Unit
            }
            5 -> {
                o as String
                Unit
            }
            6 -> {
                o as z.o_2
                u1.d_2.T(K_2.b(A.f_2.m(0, 0, null, 6), 2), K_2.c(A.f_2.m(0, 0, null, 6), 2))
            }
            7 -> {
                val element = o as CoroutineContext.Element
                // Safe cast: returns the element when it has that type and null otherwise, instead
                // of throwing.
                element as? md.u_2
            }
            8 -> {
                val element = o as CoroutineContext.Element
                element as? U_2
            }
            else -> {
                val settings = o as FirebaseRemoteConfigSettings.Builder
                // Fetch at most once per hour
                settings.setMinimumFetchIntervalInSeconds(3600L)
                // Caps each fetch at 5 seconds. The builder is changed in place, and Unit is
                // returned.
                settings.setFetchTimeoutInSeconds(5L)
                Unit
            }
        }
}
