/*
 * Lets code that holds a Composer call Compose's rememberPagerState: a composable lambda is built
 * and invoked directly with that composer, so the state is remembered in the composer's current
 * group.
 */
package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object PagerStates {
    /** rememberPagerState(initialPage, initialPageOffsetFraction, pageCount) with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberPagerState(initialPage: Int, initialPageOffsetFraction: Int, defaults: Int, composer: Composer, pageCount: Function0<*>): PagerState {
        // pageCount is cast to () -> Int each time the pager asks for its count, so any other
        // function type fails only then.
        val f: @Composable () -> PagerState = {
            rememberPagerState(initialPage, initialPageOffsetFraction.toFloat()) { (pageCount as () -> Int).invoke() }
        }
        return (f as (Composer, Int) -> PagerState).invoke(composer, 1)
    }
}
