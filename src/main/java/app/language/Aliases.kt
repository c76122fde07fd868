package app.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** LazyListScope.items(count, key, contentType, itemContent) under its obfuscated name. */
internal fun LazyListScope.o(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) =
    items(count, key, contentType, itemContent)
