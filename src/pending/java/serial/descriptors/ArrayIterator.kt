/*
 * Iterates an ElementSequence or a primitive array, returning each byte, int, long or short as its
 * unsigned counterpart. The private type code selects the source and is fixed by whichever public
 * constructor runs: 0 for ElementSequence, 1 to 4 for the primitive arrays.
 */
package serial.descriptors

import serial.internal.ElementSequence

class ArrayIterator private constructor(
    private val type: Int,
    private val array: Any,
    private var index: Int
) : Iterator<Any> {
    constructor(array: ByteArray) : this(1, array, 0)
    constructor(array: IntArray) : this(2, array, 0)
    constructor(array: LongArray) : this(3, array, 0)
    constructor(array: ShortArray) : this(4, array, 0)

    /**
     * For a sequence, index starts at size and counts the elements still to return. With size 3,
     * next reads elements[0], [1] and [2] as index falls from 3 to 2 to 1, and hasNext turns false
     * at 0.
     */
    constructor(arraySource: ElementSequence) : this(0, arraySource, arraySource.size)

    override fun hasNext(): Boolean {
        return when (type) {
            0 -> index > 0
            1 -> index < (array as ByteArray).size
            2 -> index < (array as IntArray).size
            3 -> index < (array as LongArray).size
            else -> index < (array as ShortArray).size
        }
    }

    override fun next(): Any {
        when (type) {
            0 -> {
                // index counts down from size, so elements come out first to last
                val asSource = array as ElementSequence
                return asSource.elements[asSource.size - index--]
            }

            1 -> {
                if (index >= (array as ByteArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                // toUByte keeps the bits, so byte -1 comes out as 255u.
                return array[index++].toUByte()
            }

            2 -> {
                if (index >= (array as IntArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                return array[index++].toUInt()
            }

            3 -> {
                if (index >= (array as LongArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                return array[index++].toULong()
            }

            else -> {
                if (index >= (array as ShortArray).size) {
                    throw NoSuchElementException(index.toString())
                }
                return array[index++].toUShort()
            }
        }
    }
}
