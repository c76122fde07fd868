package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** Composer calls under the names the decompiled content of this package uses. */
internal val Composer.rememberedValue: Any? get() = rememberedValue()

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal val Composer.currentCompoundKeyHash: Int get() = compoundKeyHash

internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (true) or a replaceable group (false). */
internal fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceableGroup()
