/*
 * Supplies one Executor wrapper for each type code to a scope container. Each of the four shared
 * companion instances fixes a type. a() turns that type into a lookup key that pairs a q6
 * qualifier class with Executor, fetches the registered object from the container, casts it to
 * Executor and wraps it in V_2.
 */
package app.executors

import java.util.concurrent.Executor

import md.V_2

import s6.d_2
import s6.p_2

class ExecutorComponentFactory(
    @JvmField val type: Int
) : d_2 {

    /**
     * Types 0 to 3 each have one shared instance here. Any other type hits the else branch, so a
     * new instance with type 4 would behave like type 3.
     */
    companion object {

        @JvmField
        val uiExecutorFactory = ExecutorComponentFactory(0)


        @JvmField
        val backgroundExecutorFactory =
            ExecutorComponentFactory(1)


        @JvmField
        val ioExecutorFactory =
            ExecutorComponentFactory(2)


        @JvmField
        val lightExecutorFactory =
            ExecutorComponentFactory(3)
    }


    /**
     * Looks up the executor registered under the qualifier picked by [type]
     * and wraps it.
     */
    override fun a(
        scopeContainer: M0.b_2
    ): Any {

        // The qualifiers are not in letter order: type 1 picks q6.c_2 and type 2 picks q6.b_2.
        return when (type) {

            0 -> {

                // The as Executor cast throws if the container returns null or an object of
                // another type, and the same holds in every branch.
                V_2(
                    scopeContainer.d(
                        p_2(
                            q6.a_2::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
            }


            1 -> {

                V_2(
                    scopeContainer.d(
                        p_2(
                            q6.c_2::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
            }


            2 -> {

                V_2(
                    scopeContainer.d(
                        p_2(
                            q6.b_2::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
            }


            else -> {

                V_2(
                    scopeContainer.d(
                        p_2(
                            q6.d_2::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
            }
        }
    }
}
