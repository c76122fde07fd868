package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** AndroidView under its obfuscated name. */
object a_2 {
    /** AndroidView(factory, modifier) with an explicit composer (the update block left at its default). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(factory: Function1<*, *>, modifier: Modifier, update: Any?, composer: Composer, changed: Int, defaults: Int) {
        val f: @Composable () -> Unit = { AndroidView(factory as (Context) -> View, modifier) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
