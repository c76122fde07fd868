/*
 * Wraps LazyRow for callers that pass the composer, changed flags and default mask by hand. Only
 * modifier, state, contentPadding, the horizontal arrangement and content reach LazyRow.
 */
package com.facebook.appevents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyRow with an explicit composer (the arguments after contentPadding keep their defaults but the arrangement). */
object LazyRowHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyRow(
        modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean, arrangement: Arrangement.Horizontal,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<Any?, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // A state that is not a LazyListState, null included, falls back to a remembered one.
        // reverseLayout, verticalAlignment, flingBehavior, userScrollEnabled, changed and defaults
        // are dropped.
        val f: @Composable () -> Unit = {
            LazyRow(modifier, state = (state as? LazyListState) ?: rememberLazyListState(), contentPadding = contentPadding, horizontalArrangement = arrangement, content = content as LazyListScope.() -> Unit)
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
