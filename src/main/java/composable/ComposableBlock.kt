package composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable content block made from a decompiled lambda class taking (composer, changed). */
@Suppress("UNCHECKED_CAST")
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
