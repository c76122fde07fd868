/*
 * Gives an Iterable view over an ElementSequence through ArrayIterator when kind is 0, and
 * otherwise over source, which must then be a Sequence.
 */
package serial.descriptors

import serial.internal.ElementSequence

class IterableAdapter(
    private val source: Any,
    private val kind: Int

) : Iterable<Any> {
    override fun iterator(): Iterator<Any> {
        when (kind) {
            0 -> {
                return ArrayIterator(arraySource = source as ElementSequence)
            }

            else -> {
                return  (source as Sequence<Any>).iterator()
            }
        }
    }
}
