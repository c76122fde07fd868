/*
 * Suspending entry that passes scope to v1_2.e together with a LinkSemanticsAction of kind 1. That
 * action treats ranges as the layout-coordinate state and opens the url annotation at a tapped
 * position.
 */
package linkaccess

import D.v1_2
import D0.P_2
import K0.o0_2
import S0.f_2
import androidx.compose.runtime.MutableState

class LinkSemanticsCoroutine(
    private val ranges: MutableState<*>,
    private val text: f_2,
    private val onLink: ((String) -> Unit)?,
    private val handler: o0_2,
) : suspend (P_2) -> Unit {

    override suspend fun invoke(scope: P_2) {
        v1_2.e(scope, null, LinkSemanticsAction(ranges, text, onLink, handler, 1) as (c_2) -> Unit)
    }
}
