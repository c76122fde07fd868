/*
 * Maps inputs for navigation option builders and a few other conversions in one function object,
 * with the branch fixed by kind at construction. Kinds 0, 1, 2 and 7 mark a pop-up-to step
 * inclusive. Kinds 3 to 6 nest one of those inside a popUpTo call, and LockscreenActions uses them
 * to build its navigation options. Kind 9 rebuilds an Animator from a list and kind 11 returns a
 * name. Any kind past 11 just casts its input to String.
 */
package lockscreen

import animation.Animator
import app.compass.ui.SelectionMode
import androidx.navigation.PopUpToBuilder

/**
 * Every branch casts p to the type its kind expects, so an argument of the wrong type throws
 * ClassCastException.
 */
class NavOptionsBuilder(private val kind: Int) : (Any) -> Any {
    override fun invoke(p: Any): Any {
        return when (kind) {
            0 -> {
                (p as PopUpToBuilder).inclusive = true
                Unit
            }

            1 -> {
                (p as PopUpToBuilder).inclusive = true
                Unit
            }

            2 -> {
                (p as PopUpToBuilder).inclusive = true
                Unit
            }

            // Kinds 3 to 6 each call popUpTo with 0 and a nested builder. The nested kinds 0, 7, 2
            // and 1 all set inclusive to true, so all four give the same result.
            3 -> {
                (p as androidx.navigation.NavOptionsBuilder).popUpTo(0, NavOptionsBuilder(0) as (PopUpToBuilder) -> Unit)
                Unit
            }

            4 -> {
                (p as androidx.navigation.NavOptionsBuilder).popUpTo(0, NavOptionsBuilder(7) as (PopUpToBuilder) -> Unit)
                Unit
            }

            5 -> {
                (p as androidx.navigation.NavOptionsBuilder).popUpTo(0, NavOptionsBuilder(2) as (PopUpToBuilder) -> Unit)
                Unit
            }

            6 -> {
                (p as androidx.navigation.NavOptionsBuilder).popUpTo(0, NavOptionsBuilder(1) as (PopUpToBuilder) -> Unit)
                Unit
            }

            7 -> {
                (p as PopUpToBuilder).inclusive = true
                Unit
            }

            // Kinds 8 and 10 ignore their argument and return Unit.
            8 -> Unit
            // Restores the value from its saved list form.
            9 -> {
                // Only element 0 is read. It must be a Float, and an empty list throws
                // IndexOutOfBoundsException.
                val scale = (p as List<*>)[0] as Float
                Animator(scale)
            }

            10 -> Unit
            // The result is the name property of the SelectionMode passed in, returned as the
            // value of the call.
            11 -> (p as SelectionMode).name
            else -> p as String
        }
    }
}
