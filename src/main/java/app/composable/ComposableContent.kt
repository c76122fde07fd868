package app.composable

import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda made from a decompiled lambda class, typed as the slot it is handed to. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableContent(key: Int, block: Any, tracked: Boolean): T =
    composableLambdaInstance(key, tracked, block) as T
