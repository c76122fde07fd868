package lists

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The identifiers of the editions or reciters unlocked on this device, as the Quran settings'
 * lists read them (a row is locked when its identifier is not in the list).
 */
class EditionList(identifiers: List<String>) : ImmutableList<String> by identifiers.toImmutableList()

