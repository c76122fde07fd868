package app.quran.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState

/** Composer and state calls under the names the decompiled content of this package uses. */
internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (true) or a replace group (false). */
internal fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun MutableIntState.getIntValue(): Int = intValue

internal fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
