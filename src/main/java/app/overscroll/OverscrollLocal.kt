package app.overscroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

/** The overscroll effect setting; screens provide null to turn the stretch effect off. */
@OptIn(ExperimentalFoundationApi::class)
object OverscrollLocal {
    @Suppress("UNCHECKED_CAST")
    val LOCAL: ProvidableCompositionLocal<Any?> = LocalOverscrollConfiguration as ProvidableCompositionLocal<Any?>
}
