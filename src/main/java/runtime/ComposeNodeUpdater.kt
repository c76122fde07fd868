package runtime

/** Compose runtime helpers the decompiled restart blocks call by this name. */
object ComposeNodeUpdater {
    /** The changed flags a restart block passes on (androidx.compose.runtime.updateChangedFlags). */
    @JvmStatic
    fun updateFlags(flags: Int): Int {
        // The runtime's own updateChangedFlags is internal; this is the same bit arithmetic.
        val lowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
        val highBitMask = lowBitMask shl 1
        val changedMask = (lowBitMask or highBitMask).inv()
        val lowBits = flags and lowBitMask
        val highBits = flags and highBitMask
        return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
