package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.pinned.BaseFragment

/** A screen's own content: kind 1 draws the fragment's Content(). */
class ScreenContent(val fragment: BaseFragment, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val f: @Composable () -> Unit = { fragment.Content() }
            (f as (Composer, Int) -> Unit).invoke(composer, 1)
        }
        return Unit
    }
}
