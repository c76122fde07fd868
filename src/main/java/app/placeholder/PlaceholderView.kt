package app.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The placeholder drawn in an ad's place while none is shown: [content] in a box of [modifier]. */
object PlaceholderView {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(content: Function3<*, *, *, *>, modifier: Modifier, style: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body = content as @Composable BoxScope.() -> Unit
        val f: @Composable () -> Unit = { Box(modifier) { body() } }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
