package app.metadata

import java.nio.ByteBuffer

/** A flatbuffers table (the emoji metadata list and its items): its buffer, position and field offsets. */
class MetadataReader(val buffer: ByteBuffer, val position: Int) {
    /** Offset of the field at vtable slot [vtableOffset] from the table start, or 0 when absent. */
    fun offset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}
