package com.facebook.appevents

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** HorizontalPager under its obfuscated name, called with an explicit composer. */
object i_2 {
    /**
     * HorizontalPager(state, modifier, contentPadding, beyondViewportPageCount, ..., pageContent).
     * The arguments between beyondViewportPageCount and pageContent are the pager's defaults in
     * every call the app makes ($default bits set), so the defaults are used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        val lambda = pageContent as androidx.compose.runtime.internal.ComposableLambda
        val content: @Composable PagerScope.(Int) -> Unit = { page -> lambda.invoke(this, page, androidx.compose.runtime.currentComposer, 0) }
        val f: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = modifier,
                contentPadding = contentPadding,
                beyondViewportPageCount = beyondViewportPageCount,
                pageContent = content
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
