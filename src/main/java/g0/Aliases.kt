package g0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl(key, tracked, block) under its obfuscated name, as the lazy lists' item
 * content (block takes the item scope, the index, the composer and the changed flags).
 */
fun a_2(key: Int, block: Any, tracked: Boolean): @Composable LazyItemScope.(Int) -> Unit =
    unchecked(composableLambdaInstance(key, tracked, block))

/** [value] as a composable lambda type, unchecked (a composable lambda object is not of the type's plain arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
