/*
 * Suspend function object that calls e on owner's E with the UserInput event and an F0_2 built
 * from eventTime, then completes with Unit. invoke builds a fresh copy through create, so each
 * call starts at label 0.
 */
package app.compose.lambdas

import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that runs [F0_2] for [eventTime] through [owner]'s
 * state at user-input priority.
 */
class UserInputCoroutine(
    val owner: M0_2,
    val eventTime: Long,
    completion: Ib.c_2<Any?>?,
) : Kb.i_2(2, completion),
    Function2<Any?, Any?, Any?> {

    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Ib.c_2<*>): Ib.c_2<Unit> =
        UserInputCoroutine(owner, eventTime, completion as Ib.c_2<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as md.y_2, p2 as Ib.c_2<*>) as UserInputCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any): Any {
        val COROUTINE_SUSPENDED: Any = Jb.a_2.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                B6.D0_2.M(result)
                val state = owner.E
                val event: B.D0_2 = B.D0_2.UserInput
                val poll = F0_2(eventTime, null)
                // label becomes 1 before e runs, so a resume after COROUTINE_SUSPENDED enters
                // branch 1 and finishes; other labels throw.
                label = 1
                if (state.e(event, poll, this) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> {
                B6.D0_2.M(result)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
