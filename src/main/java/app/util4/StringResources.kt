/*
 * Aliases resources.StringResources into this package so the localizedString calls made here
 * resolve to it.
 */
package app.util4

import runtime.Composer

internal typealias StringResources = resources.StringResources

@Suppress("unused")
private fun localizedStringAlias(resId: Int, composer: Composer): String =
    resources.StringResources.localizedString(resId, composer)
