package onboarding

import androidx.compose.runtime.State

/**
 * The onboarding pager's page count (kind 0): three pages, or four when the native-ad page is
 * shown as page 2 (see PagerContent).
 */
class PageCountProvider(private val adPageShown: State<Boolean>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = if (adPageShown.value) 4 else 3
}
