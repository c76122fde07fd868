/*
 * Keeps one of several payloads in a single object, chosen by the constructor and marked by kind,
 * with size and offset read differently for each. Int-array instances hold a big number in 32-bit
 * words, grown by multiplySmall and addSmall and read back by toBigInteger. Double-array instances
 * hold interleaved complex values, and range views share another buffer's array. Every accessor
 * casts data, so calling one on the wrong kind throws ClassCastException.
 */
package app.signal

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Xml
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.math.Complex
import app.stack.StackEntry
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.IntBuffer
import kotlin.math.max
import kotlin.math.min

class SignalBuffer {
    /**
     * Kind is set once per constructor: 1 action, 3 byte grid, 4 XML ids, 5 big number, 6 complex.
     * The first constructor takes kind from its caller and leaves data null, which push and
     * pushIterator handle.
     */
    @JvmField val kind: Int
    @JvmField var data: Any? = null
    @JvmField var size = 0
    @JvmField var offset = 0

    constructor(marker: Byte, kind: Int) {
        this.kind = kind
    }

    /**
     * numBits must lie in 1..2147483646. The word count is (ceil(numBits/64) + 1) * 2, so 100 bits
     * give (2 + 1) * 2 = 6. offset starts equal to size, meaning no word is in use and the value
     * is zero.
     */
    constructor(numBits: Long) {
        kind = 5
        if (numBits <= 0L || numBits >= 2147483647L) {
            throw IllegalArgumentException("numBits=$numBits")
        }
        val words = (((numBits + 63L) ushr 6).toInt() + 1) shl 1
        size = words
        data = IntArray(words)
        offset = words
    }

    constructor(context: Context, attributeSet: XmlResourceParser) {
        kind = 4
        data = ArrayList<Any>()
        offset = -1
        val resources = context.resources
        // Attribute index 0 yields a resource id kept in size, and index 1 one kept in offset.
        // offset stays -1 when absent, and only a layout id is inflated.
        val typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(attributeSet), o1.q_2.g)
        val attrCount = typedArray.indexCount
        for (i in 0 until attrCount) {
            val attr = typedArray.getIndex(i)
            if (attr == 0) {
                size = typedArray.getResourceId(attr, size)
            } else if (attr == 1) {
                offset = typedArray.getResourceId(attr, offset)
                val typeName = resources.getResourceTypeName(offset)
                resources.getResourceName(offset)
                if ("layout" == typeName) {
                    o1.m().b(LayoutInflater.from(context).inflate(offset, null) as ConstraintLayout)
                }
            }
        }
        typedArray.recycle()
    }

    constructor(depth: Int, i: Int, action: () -> Any) {
        kind = 1
        size = depth
        offset = i
        data = action
    }

    constructor(width: Int, height: Int) {
        kind = 3
        // Cells are read as data[y][x] by getBit, setByte and setFlag; size holds the width and
        // offset the height.
        data = Array(height) { ByteArray(width) }
        size = width
        offset = height
    }

    constructor(size: Int) {
        kind = 6
        // Element i occupies doubles 2i (real) and 2i + 1 (imaginary), which is why the array is
        // twice size.
        data = DoubleArray(size shl 1)
        offset = 0
        this.size = size
    }

    constructor(start: Int, i: Int, term: SignalBuffer) {
        kind = 6
        size = i - start
        // The view shares term's array without copying it. Start 4 and i 8 give size 4 and offset
        // 8, and writes through the view change term.
        data = term.data
        offset = start * 2
    }

    fun addSmall(b: Int) {
        if (b == 0) {
            return
        }
        // b is added as unsigned at the last, least significant word, with each carry moving one
        // word toward index 0. For example, 0xFFFFFFFF + 1 leaves 0 and carries 1 left.
        var carry = b.toLong() and 0xFFFFFFFFL
        val dataArray = data as IntArray
        var i = size - 1
        while (carry != 0L) {
            val t = carry + (dataArray[i].toLong() and 0xFFFFFFFFL)
            dataArray[i] = t.toInt()
            carry = t ushr 32
            i--
        }
        // offset drops to the lowest index written, so it stays at the most significant word in
        // use.
        offset = min(offset, i + 1)
    }

    /**
     * Multiplies each element of this by the conjugate of c's element, pairing elements from each
     * buffer's own offset.
     */
    fun multiplyByConjugate(c: SignalBuffer) {
        var cIndex = c.offset
        var thisIndex = offset
        val e = thisIndex + (size shl 1)
        while (thisIndex < e) {
            val values = data as DoubleArray
            val re = values[thisIndex]
            val im = values[thisIndex + 1]
            val other = c.data as DoubleArray
            values[thisIndex] = other[cIndex] * re + other[cIndex + 1] * im
            values[thisIndex + 1] = -re * other[cIndex + 1] + im * other[cIndex]
            cIndex += 2
            thisIndex += 2
        }
    }

    /**
     * Both new parts come from this element's real part only: real becomes re*c.re and imaginary
     * re*c.im, so the old imaginary part is dropped.
     */
    fun multiplyElementwise(c: SignalBuffer) {
        var cIndex = c.offset
        var thisIndex = offset
        val e = thisIndex + (size shl 1)
        while (thisIndex < e) {
            val re = (data as DoubleArray)[thisIndex]
            (data as DoubleArray)[thisIndex] = (c.data as DoubleArray)[cIndex] * re
            (data as DoubleArray)[thisIndex + 1] = re * (c.data as DoubleArray)[cIndex + 1]
            cIndex += 2
            thisIndex += 2
        }
    }

    // Multiplies the number by 10^8 and adds b.
    fun multiplySmall(b: Int) {
        var carry = b.toLong()
        val dataArray = data as IntArray
        var i = size - 1
        // Each 10^8 * word + carry stays far below 2^63, so the Long cannot overflow. The low 32
        // bits stay in the word and the rest carries upward.
        while (i >= offset) {
            val t = 100000000L * (dataArray[i].toLong() and 0xFFFFFFFFL) + carry
            dataArray[i] = t.toInt()
            carry = t ushr 32
            i--
        }
        // A leftover carry is stored one word below offset, which then becomes the new offset, so
        // a free word must exist there.
        if (carry != 0L) {
            dataArray[i] = carry.toInt()
            offset = i
        }
    }

    fun getBit(x: Int, y: Int): Byte {
        return (data as Array<ByteArray>)[y][x]
    }

    fun getOffset(): Int {
        return offset
    }

    fun getFunction(): () -> Any {
        return data as () -> Any
    }

    fun getSize(): Int {
        return size
    }

    fun imag(i: Int): Double {
        return (data as DoubleArray)[offset + 1 + 2 * i]
    }

    fun imagIndex(i: Int): Int {
        return offset + 1 + 2 * i
    }

    fun rotateComplex(i: Int, multiplier: Complex) {
        val ri = realIndex(i)
        val ii = imagIndex(i)
        val values = data as DoubleArray
        val re = values[ri]
        val im = values[ii]
        values[ri] = re * multiplier.re + -im * multiplier.im
        values[ii] = re * multiplier.im + im * multiplier.re
    }

    /**
     * Stores i times (x * multiplier); for example x = 1 and m = 1 give 0 + 1i.
     */
    fun rotateComplexConj(i: Int, multiplier: Complex) {
        val ri = realIndex(i)
        val ii = imagIndex(i)
        val values = data as DoubleArray
        val re = values[ri]
        val im = values[ii]
        values[ri] = -re * multiplier.im + (-im) * multiplier.re
        values[ii] = re * multiplier.re + (-im) * multiplier.im
    }

    fun rotateComplexInv(i: Int, multiplier: Complex) {
        val ri = realIndex(i)
        val ii = imagIndex(i)
        val values = data as DoubleArray
        val re = values[ri]
        val im = values[ii]
        values[ri] = re * multiplier.re + im * multiplier.im
        values[ii] = -re * multiplier.im + im * multiplier.re
    }

    /**
     * Stores -i times (x * conj(multiplier)); for example x = 1 and m = 1 give 0 - 1i.
     */
    fun rotateComplexNeg(i: Int, multiplier: Complex) {
        val ri = realIndex(i)
        val ii = imagIndex(i)
        val values = data as DoubleArray
        val re = values[ri]
        val im = values[ii]
        values[ri] = (-re) * multiplier.im + im * multiplier.re
        values[ii] = (-re) * multiplier.re + -im * multiplier.im
    }

    /**
     * Complex product with advanceSignal's elements. r holds the new real part so that the
     * imaginary line still reads the old real value.
     */
    fun multiplyBy(advanceSignal: SignalBuffer) {
        val realCount = offset + (size shl 1)
        var otherIndex = advanceSignal.offset
        for (i in offset until realCount step 2) {
            val r = (data as DoubleArray)[i] * (advanceSignal.data as DoubleArray)[otherIndex] - (data as DoubleArray)[i + 1] * (advanceSignal.data as DoubleArray)[otherIndex + 1]
            (data as DoubleArray)[i + 1] = (data as DoubleArray)[i] * (advanceSignal.data as DoubleArray)[otherIndex + 1] + (data as DoubleArray)[i + 1] * (advanceSignal.data as DoubleArray)[otherIndex]
            (data as DoubleArray)[i] = r
            otherIndex += 2
        }
    }

    fun push(newItem: StackEntry) {
        if (size < offset) {
            (data as Array<StackEntry?>)[size++] = newItem
            return
        }
        if (data == null) {
            offset = 10
            data = arrayOfNulls<StackEntry>(offset)
        } else {
            // size counts items and offset is the capacity. The first push allocates 10 slots,
            // then capacity grows by half, clamped to 20..4000: 10, 30, 50, 75. pushIterator grows
            // the same way.
            val newsize = offset + min(4000, max(20, offset shr 1))
            offset = newsize
            data = (this.data as Array<StackEntry?>).copyOf(newsize)
        }
        (data as Array<StackEntry?>)[size++] = newItem
    }

    fun pushIterator(newItem: Iterator<*>) {
        if (size < offset) {
            (data as Array<Iterator<*>?>)[size++] = newItem
            return
        }
        if (data == null) {
            offset = 10
            data = arrayOfNulls<Iterator<*>>(offset)
        } else {
            val newsize = offset + min(4000, max(20, offset shr 1))
            offset = newsize
            data = (this.data as Array<Iterator<*>?>).copyOf(newsize)
        }
        (data as Array<Iterator<*>?>)[size++] = newItem
    }

    fun real(i: Int): Double {
        return (data as DoubleArray)[2 * i + offset]
    }

    fun realIndex(i: Int): Int {
        return 2 * i + offset
    }

    fun setComplex(real: Double, imag: Double, i: Int) {
        (data as DoubleArray)[realIndex(i)] = real
        (data as DoubleArray)[realIndex(i) + 1] = imag
    }

    fun setByte(x: Int, y: Int, b: Int) {
        (data as Array<ByteArray>)[y][x] = b.toByte()
    }

    fun setFlag(x: Int, y: Int, b: Boolean) {
        (data as Array<ByteArray>)[y][x] = if (b) 1 else 0
    }

    fun setImag(f: Double, i: Int) {
        (data as DoubleArray)[offset + 1 + 2 * i] = f
    }

    fun setReal(f: Double, i: Int) {
        (data as DoubleArray)[2 * i + offset] = f
    }

    fun square() {
        val i1 = offset
        val i2 = i1 + (size shl 1)
        // Squares each element in place; the real part is written last so both formulas use the
        // old values.
        for (i in i1 until i2 step 2) {
            val r = (data as DoubleArray)[i] * (data as DoubleArray)[i] - (data as DoubleArray)[i + 1] * (data as DoubleArray)[i + 1]
            (data as DoubleArray)[i + 1] = 2 * (data as DoubleArray)[i] * (data as DoubleArray)[i + 1]
            (data as DoubleArray)[i] = r
        }
    }

    override fun toString(): String {
        // Only the byte grid prints as text, one row per line with " 0", " 1" or two spaces per
        // cell.
        if (kind == 3) {
            val sb = StringBuilder(size * 2 * offset + 2)
            for (j in 0 until offset) {
                val image = (data as Array<ByteArray>)[j]
                for (i in 0 until size) {
                    when (image[i].toInt()) {
                        0 -> sb.append(" 0")
                        1 -> sb.append(" 1")
                        else -> sb.append("  ")
                    }
                }
                sb.append('\n')
            }
            return sb.toString()
        }
        return super.toString()
    }

    fun toBigInteger(): BigInteger {
        val ints = data as IntArray
        // Words are written big-endian with index 0 most significant. BigInteger reads the bytes
        // as two's complement, so a set top bit in data[0] yields a negative value.
        val bytes = ByteArray(ints.size shl 2)
        val buffer: IntBuffer = ByteBuffer.wrap(bytes).asIntBuffer()
        for (i in ints.indices) {
            buffer.put(i, ints[i])
        }
        return BigInteger(bytes)
    }
}
